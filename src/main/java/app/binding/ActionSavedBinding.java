/*
 * Holds the three views of the saved-action dialog and builds itself from the inflated layout. The
 * static inflate method inflates the layout, looks up each child by id in a fixed order and stops
 * at the first one missing. getRoot hands the dialog's root to whatever shows it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Views of R.layout.dialog_action_saved, the dialog shown when an action is saved: its title, text
 * and the done button that closes it.
 */
public final class ActionSavedBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button done;
    public final TextView text;
    public final TextView title;

    public ActionSavedBinding(FrameLayout root, Button done, TextView text, TextView title) {
        this.root = root;
        this.done = done;
        this.text = text;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, since the dialog's popup window hosts the root.
     */
    public static ActionSavedBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a FrameLayout, because the return line casts it to one.
        View view = inflater.inflate(R.layout.dialog_action_saved, null, false);
        Button done = (Button) ViewBindings.findChildViewById(view, R.id.done);
        // A missing view throws at once, naming its resource in the form package:id/done. A layout
        // edit that drops or renames a view therefore fails when the dialog is built, not later on
        // first use.
        if (done == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.done)));
        }
        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
        }
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        return new ActionSavedBinding((FrameLayout) view, done, text, title);
    }
}
