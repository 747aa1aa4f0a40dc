package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Binding for R.layout.dialog_action_three_options: a title and the activate, share and
 * not-interested choices.
 */
public final class ActionThreeOptionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button activate;
    public final Button notInterested;
    public final Button share;
    public final TextView title;

    public ActionThreeOptionsBinding(ConstraintLayout root, Button activate, Button notInterested, Button share, TextView title) {
        this.root = root;
        this.activate = activate;
        this.notInterested = notInterested;
        this.share = share;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates R.layout.dialog_action_three_options and checks that every required child view is
     * present; the exception names the first one missing.
     */
    public static ActionThreeOptionsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_action_three_options, null, false);
        Button activate = ViewBindings.findChildViewById(view, R.id.activate);
        if (activate == null) {
            throw missingId(view, R.id.activate);
        }
        Button notInterested = ViewBindings.findChildViewById(view, R.id.not_interested);
        if (notInterested == null) {
            throw missingId(view, R.id.not_interested);
        }
        Button share = ViewBindings.findChildViewById(view, R.id.share);
        if (share == null) {
            throw missingId(view, R.id.share);
        }
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw missingId(view, R.id.title);
        }
        return new ActionThreeOptionsBinding((ConstraintLayout) view, activate, notInterested, share, title);
    }

    private static NullPointerException missingId(View view, int resId) {
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
