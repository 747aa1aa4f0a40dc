/*
 * Inflates a settings list screen and binds its back button, done text, item list and label. Five
 * IDs are looked up in order, including a header layout that must exist but is not stored. A
 * missing one stops the lookups and is named in the NullPointerException thrown after the labeled
 * block.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

public final class SettingsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView doneText;
    public final RecyclerView itemsList;
    public final TextView labelText;

    public SettingsListBinding(ConstraintLayout rootView, ImageView backButton, TextView doneText,
                                RecyclerView itemsList, TextView labelText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.doneText = doneText;
        this.itemsList = itemsList;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SettingsListBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no parent layout parameters and the caller
        // attaches it.
        View rootView = inflater.inflate(R.layout.fragment_settings_list, null, false);

        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.done;
            TextView doneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.header;
            // Checked only for presence, and it must be a LinearLayout or the cast fails with
            // ClassCastException.
            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.items;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.label;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after all five lookups, so a root of another type
            // fails only when every ID is present.
            return new SettingsListBinding((ConstraintLayout) rootView, backButton, doneText, itemsList,
                    labelText);
        }
        // Example: with items absent, id is R.id.items here and label is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
