/*
 * Holds a constraint-layout root and one text label; both are stored as passed, without checks,
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView label;

    public LabelBinding(ConstraintLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
