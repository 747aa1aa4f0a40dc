/*
 * Inflates the two-option dialog's layout and keeps its quit and share views. inflate checks each
 * view as it looks it up and throws on the first one missing, so any binding it returns holds both
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Views of R.layout.dialog_action_two_options: the share and quit options for a saved action.
 */
public final class ActionTwoOptionsBinding implements ViewBinding {
    public final FrameLayout root;
    public final View quit;
    public final View share;

    public ActionTwoOptionsBinding(FrameLayout root, View quit, View share) {
        this.root = root;
        this.quit = quit;
        this.share = share;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, since the dialog's popup window hosts the root.
     */
    public static ActionTwoOptionsBinding inflate(LayoutInflater inflater) {
        // The quit view is looked up before share, so if both are missing the message names quit.
        View view = inflater.inflate(R.layout.dialog_action_two_options, null, false);
        View quit = ViewBindings.findChildViewById(view, R.id.quit);
        if (quit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.quit)));
        }
        View share = ViewBindings.findChildViewById(view, R.id.share);
        if (share == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.share)));
        }
        // The cast expects a FrameLayout at the top of the layout. quit and share stay plain
        // Views, so any view type works for them.
        return new ActionTwoOptionsBinding((FrameLayout) view, quit, share);
    }
}
