/*
 * Holds the views of a profile editing form: back and save buttons, and first name, last name and
 * bio fields, each with its own label. The constructor stores whatever views it is given. Nothing
 * here inflates a layout or checks ids, so the caller must pass the right views in parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class EditProfileBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final Button saveButton;
    public final EditText firstNameInput;
    public final TextView firstNameLabel;
    public final EditText lastNameInput;
    public final TextView lastNameLabel;
    /**
     * bioInput is a TextInputEditText while both name inputs are plain EditText, so only the bio
     * field exposes the Material subclass.
     */
    public final TextInputEditText bioInput;
    public final TextView bioLabel;

    public EditProfileBinding(
            LinearLayout root,
            ImageButton backButton,
            Button saveButton,
            EditText firstNameInput,
            TextView firstNameLabel,
            EditText lastNameInput,
            TextView lastNameLabel,
            TextInputEditText bioInput,
            TextView bioLabel) {
        this.root = root;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.firstNameInput = firstNameInput;
        this.firstNameLabel = firstNameLabel;
        this.lastNameInput = lastNameInput;
        this.lastNameLabel = lastNameLabel;
        this.bioInput = bioInput;
        this.bioLabel = bioLabel;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
