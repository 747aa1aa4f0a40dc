/*
 * Holds the views of a sign-up form under a ConstraintLayout: an avatar image, email and password
 * inputs with their labels, a help text and an error text. The constructor stores the views as
 * given, with no lookup or null check, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class SignUpFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final TextInputEditText emailInput;
    public final TextView emailLabel;
    public final TextView passwordLabel;
    public final TextView helpText;
    public final TextInputEditText passwordInput;
    public final TextView errorText;

    /**
     * passwordLabel and helpText come before passwordInput, so callers must pass the views
     * positionally in exactly this order; several share the type TextView and would compile if
     * swapped.
     */
    public SignUpFormBinding(
            ConstraintLayout root,
            ImageView avatar,
            TextInputEditText emailInput,
            TextView emailLabel,
            TextView passwordLabel,
            TextView helpText,
            TextInputEditText passwordInput,
            TextView errorText) {
        this.root = root;
        this.avatar = avatar;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.helpText = helpText;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
