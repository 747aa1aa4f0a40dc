package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * The root view is itself a TextView, so getRoot returns that text view.
 */
public final class TwoTextBinding implements b6.a_2 {
    public final TextView rootView;
    public final TextView secondaryText;

    /**
     * The secondary text is a separate view from the root and is stored as given.
     */
    public TwoTextBinding(TextView rootView, TextView secondaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
