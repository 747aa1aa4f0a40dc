/*
 * Holds the change-password screen's views for the screen to read and set. The constructor stores
 * them as passed, and getRoot hands back the root. Each password field has its own error label, so
 * errors for the current password and the new password are shown separately.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_change_password: the two password fields, their error labels and the
 * header's buttons. Built by app.settings.ChangePasswordBindingInflater.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final TextInputEditText currentPassword;
    /**
     * Error label paired with currentPassword; newPasswordErrorLabel pairs with newPassword in the
     * same way.
     */
    public final TextView currentPasswordErrorLabel;
    public final TextView done;
    public final TextView forgotPassword;
    public final TextInputEditText newPassword;
    public final TextView newPasswordErrorLabel;

    /**
     * Parameters follow field order; nothing is checked here.
     */
    public FragmentChangePasswordBinding(ConstraintLayout rootView, ImageView back, TextInputEditText currentPassword,
                                         TextView currentPasswordErrorLabel, TextView done, TextView forgotPassword,
                                         TextInputEditText newPassword, TextView newPasswordErrorLabel) {
        this.rootView = rootView;
        this.back = back;
        this.currentPassword = currentPassword;
        this.currentPasswordErrorLabel = currentPasswordErrorLabel;
        this.done = done;
        this.forgotPassword = forgotPassword;
        this.newPassword = newPassword;
        this.newPasswordErrorLabel = newPasswordErrorLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
