/*
 * Holds only a constraint-layout root, stored as passed, with no child views; getRoot returns it
 * as a View.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public RootOnlyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
