/*
 * TextWatcher that passes the whole new-password text to the view model after every change; the
 * before and on callbacks do nothing.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

public final class NewPasswordWatcher implements TextWatcher {
    public NewPasswordWatcher(ChangePasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The view model is read through the fragment on each change; String.valueOf gives the
        // text "null" for a null Editable instead of throwing.
        owner.getViewModel().onNewPasswordChanged(String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final ChangePasswordFragment owner;
}
