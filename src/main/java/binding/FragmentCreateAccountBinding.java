/*
 * View binding that holds direct references to the sign-up layout's views, so its fragment reaches
 * them without lookups. The constructor only stores what it is given. getRoot returns the top
 * LinearLayout for the fragment to attach. Email and first name are plain EditTexts, while
 * password is a Material TextInputEditText. Each field is paired with a TextView that shows its
 * error.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_create_account: the three fields of the sign-up form, their error labels
 * and the back and continue buttons.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final Button continueButton;
    public final EditText email;
    public final TextView emailErrorLabel;
    public final EditText firstName;
    public final TextView firstNameErrorLabel;
    public final TextInputEditText password;
    public final TextView passwordErrorLabel;

    /**
     * Callers must pass the views in this order. Nothing here checks them for null.
     */
    public FragmentCreateAccountBinding(LinearLayout root, ImageButton backButton, Button continueButton,
            EditText email, TextView emailErrorLabel, EditText firstName, TextView firstNameErrorLabel,
            TextInputEditText password, TextView passwordErrorLabel) {
        this.root = root;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.email = email;
        this.emailErrorLabel = emailErrorLabel;
        this.firstName = firstName;
        this.firstNameErrorLabel = firstNameErrorLabel;
        this.password = password;
        this.passwordErrorLabel = passwordErrorLabel;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
