/*
 * Holds a root that is itself a TextView plus a second TextView; both are stored as passed, and
 * getRoot returns the first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView secondaryText;

    public TwoTextBinding(TextView rootView, TextView secondaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
