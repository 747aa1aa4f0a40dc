/*
 * Inflates the first-time dialog and keeps its views. Lookups run in the order title, subtitle,
 * button, got_it, and each runs only if the one before it found its view. The id of the current
 * lookup is kept so the one throw at the end can name the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Binding of dialog_first_time: a title, a subtitle and the got-it control with its label.
 */
public final class FirstTimeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView button;
    public final View gotIt;

    public FirstTimeBinding(ConstraintLayout rootView, TextView title, TextView subtitle, TextView button, View gotIt) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
        this.gotIt = gotIt;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so LayoutInflater returns the layout's own root, which the
     * return line casts to ConstraintLayout.
     */
    public static FirstTimeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_first_time, null, false);
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
                id = R.id.button;
                TextView button = ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.id.got_it;
                    View gotIt = ViewBindings.findChildViewById(view, id);
                    if (gotIt != null) {
                        return new FirstTimeBinding((ConstraintLayout) view, title, subtitle, button, gotIt);
                    }
                }
            }
        }
        // Reached on the first failed lookup. For example, if title and subtitle exist but button
        // does not, id equals R.id.button here and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
