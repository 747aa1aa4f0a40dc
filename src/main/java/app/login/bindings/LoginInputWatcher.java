/*
 * TextWatcher for the forgot-password email field. Only afterTextChanged does work: it sends the
 * field's whole text, not the changed span, to the view model on every edit.
 */
package app.login.bindings;

import android.text.Editable;
import android.text.TextWatcher;

import agency.five.getgreen.androidApp.screen.login.ForgotPasswordFragment;
import app.login.EmailEntryViewModel;

/**
 * Hands each edit of the email field to the fragment's view model.
 */
public final class LoginInputWatcher implements TextWatcher {
    public final ForgotPasswordFragment fragment;

    public LoginInputWatcher(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * The view model is cast from what the fragment returns at each edit. String.valueOf turns a
     * null Editable into "null" rather than throwing.
     */
    @Override
    public void afterTextChanged(Editable text) {
        ((EmailEntryViewModel) fragment.getViewModel()).onEmailChanged(String.valueOf(text));
    }
}
