package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding with only a ConstraintLayout root.
 */
public final class EmptyBinding implements b6.a_2 {
    public final ConstraintLayout rootView;

    public EmptyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
