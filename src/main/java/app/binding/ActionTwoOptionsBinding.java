package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Binding for R.layout.dialog_action_two_options: the share and quit choices for an active action.
 */
public final class ActionTwoOptionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button quit;
    public final Button share;

    public ActionTwoOptionsBinding(ConstraintLayout root, Button quit, Button share) {
        this.root = root;
        this.quit = quit;
        this.share = share;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates R.layout.dialog_action_two_options and checks that every required child view is
     * present; the exception names the first one missing.
     */
    public static ActionTwoOptionsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_action_two_options, null, false);
        Button quit = ViewBindings.findChildViewById(view, R.id.quit);
        if (quit == null) {
            throw missingId(view, R.id.quit);
        }
        Button share = ViewBindings.findChildViewById(view, R.id.share);
        if (share == null) {
            throw missingId(view, R.id.share);
        }
        return new ActionTwoOptionsBinding((ConstraintLayout) view, quit, share);
    }

    private static NullPointerException missingId(View view, int resId) {
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
