/*
 * Inflates a single-field settings editor and binds its back button, done text, error text, input
 * field, label and secondary text. inflate checks seven IDs in order, including a header layout
 * that must exist but is not kept. The first missing ID breaks out of the labeled block and is
 * reported by resource name in a NullPointerException. The root is cast to ConstraintLayout only
 * after every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

public final class SettingsEditBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView doneText;
    public final TextView errorText;
    public final EditText inputField;
    public final TextView labelText;
    public final TextView secondaryText;

    public SettingsEditBinding(ConstraintLayout rootView, ImageView backButton, TextView doneText,
                                TextView errorText, EditText inputField, TextView labelText,
                                TextView secondaryText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.doneText = doneText;
        this.errorText = errorText;
        this.inputField = inputField;
        this.labelText = labelText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SettingsEditBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and the caller must
        // attach it.
        View rootView = inflater.inflate(R.layout.fragment_settings_edit_single, null, false);

        // Set before each lookup; after a break it still holds the ID that returned null.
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

            id = R.id.error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.header;
            // The header must be a LinearLayout; a view of another type with this ID throws
            // ClassCastException instead of the missing-view error.
            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.input;
            // Cast to EditText, so getText on inputField returns an editable buffer.
            EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.label;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            return new SettingsEditBinding((ConstraintLayout) rootView, backButton, doneText, errorText,
                    inputField, labelText, secondaryText);
        }
        // Example: if back, done and error exist but header is missing, id is R.id.header, the
        // input, label and secondary_text lookups never run, and the message names header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
