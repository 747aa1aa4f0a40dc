package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Binding for R.layout.dialog_action_saved, the one-button confirmation popup.
 */
public final class ActionSavedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button done;

    public ActionSavedBinding(ConstraintLayout root, Button done) {
        this.root = root;
        this.done = done;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates R.layout.dialog_action_saved and checks that every required child view is
     * present; the exception names the first one missing.
     */
    public static ActionSavedBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_action_saved, null, false);
        Button done = ViewBindings.findChildViewById(view, R.id.done);
        if (done == null) {
            throw missingId(view, R.id.done);
        }
        return new ActionSavedBinding((ConstraintLayout) view, done);
    }

    private static NullPointerException missingId(View view, int resId) {
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
