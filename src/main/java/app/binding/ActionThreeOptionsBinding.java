/*
 * Builds and holds the views of the three-option action dialog. Inflation looks up the four
 * children in a fixed order inside nested checks. It keeps the id it is about to look up in one
 * variable, so a single throw at the end can name whichever view was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Views of R.layout.dialog_action_three_options: the activate, share and not-interested options;
 * primaryAction is the activate option's label, which the screens set.
 */
public final class ActionThreeOptionsBinding implements ViewBinding {
    public final FrameLayout root;
    public final View activate;
    public final View notInterested;
    public final Button primaryAction;
    public final View share;

    public ActionThreeOptionsBinding(FrameLayout root, View activate, View notInterested, Button primaryAction, View share) {
        this.root = root;
        this.activate = activate;
        this.notInterested = notInterested;
        this.primaryAction = primaryAction;
        this.share = share;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, since the dialog's popup window hosts the root.
     */
    public static ActionThreeOptionsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_action_three_options, null, false);
        // missingId always holds the id of the lookup in progress, and it moves on only after the
        // previous view was found. Example: if activate and not_interested are found but
        // primary_action is absent, the checks fall through with missingId equal to
        // R.id.primary_action, and the message names that resource.
        int missingId = R.id.activate;
        View activate = ViewBindings.findChildViewById(view, R.id.activate);
        if (activate != null) {
            missingId = R.id.not_interested;
            View notInterested = ViewBindings.findChildViewById(view, R.id.not_interested);
            if (notInterested != null) {
                missingId = R.id.primary_action;
                Button primaryAction = (Button) ViewBindings.findChildViewById(view, R.id.primary_action);
                if (primaryAction != null) {
                    missingId = R.id.share;
                    View share = ViewBindings.findChildViewById(view, R.id.share);
                    if (share != null) {
                        // Reached only when all four lookups succeed. The root cast assumes the
                        // layout's top view is a FrameLayout.
                        return new ActionThreeOptionsBinding((FrameLayout) view, activate, notInterested, primaryAction, share);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
