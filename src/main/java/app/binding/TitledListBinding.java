/*
 * Inflates the titled list layout and binds its back button, list and title, failing at once when
 * any of them is absent. inflate looks up each view by id in a fixed order and builds the binding
 * only after all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Binding of fragment_titled_list: a back button, a title and one list (the completed actions,
 * badges and goal list screens).
 */
public final class TitledListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final RecyclerView itemsList;
    public final TextView title;

    public TitledListBinding(ConstraintLayout rootView, ImageView backButton, RecyclerView itemsList, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.itemsList = itemsList;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_titled_list unattached and looks up each required view.
     */
    public static TitledListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached; the
        // caller must add it to a hierarchy.
        View rootView = inflater.inflate(R.layout.fragment_titled_list, null, false);
        // id is updated before each lookup, so if one fails, the exception names that view.
        int id = R.id.back;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.items;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast assumes the layout's top element is a ConstraintLayout; if it is
                    // not, this throws ClassCastException.
                    return new TitledListBinding((ConstraintLayout) rootView, backButton, itemsList, title);
                }
            }
        }
        // Reached as soon as a lookup returns null. For example, if the list is missing, id still
        // holds R.id.items and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
