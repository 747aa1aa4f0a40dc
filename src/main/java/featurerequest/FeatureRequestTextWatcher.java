/*
 * Reacts to edits of the message body. Text that differs from the presenter's message, or from the
 * default when none is set, enables sending if an e-mail and a non-blank title exist, and disables
 * it when no e-mail was entered. A placeholder shows while the body is empty.
 */
package featurerequest;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.events.DefaultStrings;
import app.helpers.EmptyTextWatcher;
import flags.FeatureFlags;
import app.sdk.SdkInstance;

public final class FeatureRequestTextWatcher extends EmptyTextWatcher {

    public final FeatureRequestFragment screen;

    public final TextInputEditText titleField;

    public final TextInputEditText emailField;

    public FeatureRequestTextWatcher(FeatureRequestFragment screen,
                                     TextInputEditText titleField,
                                     TextInputEditText emailField) {
        this.screen = screen;
        this.titleField = titleField;
        this.emailField = emailField;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Without a presenter nothing is updated, not even the placeholder or the stored e-mail
        // field.
        if (screen.presenter == null) {
            return;
        }

        SdkInstance.getInstance();
        FeatureFlags.load();

        String text = editable.toString();
        FeatureRequestPresenter presenter = (FeatureRequestPresenter) screen.presenter;
        // Unchanged text leaves the button state alone, and so does an entered e-mail with a blank
        // title.
        if (!text.equals(presenter.message != null ? presenter.message : DefaultStrings.getDefaultMessage()))
            if (this.screen.getEnteredEmail() != null) {
                if (titleField != null && titleField.getText() != null && !titleField.getText().toString().trim().isEmpty())
                    screen.setSendButtonEnabled(true);
            } else screen.setSendButtonEnabled(false);

        if (screen.placeholderView != null) screen.placeholderView.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.VISIBLE : View.GONE);
        screen.emailInput = emailField;
    }
}
