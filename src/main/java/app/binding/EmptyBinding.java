/*
 * Keeps only a constraint-layout root. inflate creates it detached from any parent, and nothing
 * below the root is looked up or checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eco.getgreen.R;

public final class EmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public EmptyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates R.layout.dialog_default_error, the error popup.
     */
    public static EmptyBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_default_error, null, false);
        // A root of any other type throws ClassCastException at this cast.
        return new EmptyBinding((ConstraintLayout) view);
    }
}
