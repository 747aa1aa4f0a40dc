/*
 * Inflates the list screen and collects its back button, item list, two filter labels and title
 * into a binding. inflate looks up each required ID in a fixed order inside a labeled block. The
 * first miss breaks out with id still naming that view, and the code after the block turns it into
 * a NullPointerException with the resource name. Only when all six are found is the root cast and
 * the binding built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

public final class FragmentListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageView backButton;
    public final RecyclerView itemsList;
    public final TextView oneTimeActionsFilter;
    public final TextView repeatingActionsFilter;
    public final TextView title;

    public FragmentListBinding(CoordinatorLayout rootView, ImageView backButton, RecyclerView itemsList, TextView oneTimeActionsFilter, TextView repeatingActionsFilter, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.itemsList = itemsList;
        this.oneTimeActionsFilter = oneTimeActionsFilter;
        this.repeatingActionsFilter = repeatingActionsFilter;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller must attach the root itself.
        View rootView = inflater.inflate(R.layout.fragment_list, null, false);

        // Holds the ID being looked up. It is set before each lookup so that, after a break, it
        // names the missing view.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The header must exist, but it is not stored in any field.
            id = R.id.header;
            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.items;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.one_time_actions_filter;
            TextView oneTimeActionsFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oneTimeActionsFilter == null) {
                break missingId;
            }

            id = R.id.repeating_actions_filter;
            TextView repeatingActionsFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (repeatingActionsFilter == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a wrong root type throws ClassCastException
            // only once all IDs are present.
            return new FragmentListBinding((CoordinatorLayout) rootView, backButton, itemsList,
                    oneTimeActionsFilter, repeatingActionsFilter, title);
        }
        // Example: if back and header are found but items is not, id is R.id.items here and the
        // message ends with that view's full resource name, of the form <package>:id/items.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
