/*
 * Checks the feature-request form after each text edit. An empty or blank title shows a
 * required-field error and disables sending. A filled title clears that error and enables sending
 * only when the e-mail is non-blank and matches the platform's e-mail pattern. Results are written
 * back through the fragment, which also receives the title field.
 */
package featurerequest;

import android.text.Editable;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputEditText;

import app.helpers.EmptyTextWatcher;
import flags.FeatureFlags;
import app.sdk.SdkInstance;
import eco.getgreen.R;

public final class FeatureRequestFormWatcher extends EmptyTextWatcher {

    public final FeatureRequestFragment screen;

    public final TextInputEditText titleField;

    public final TextInputEditText emailField;

    public FeatureRequestFormWatcher(FeatureRequestFragment screen,
                                     TextInputEditText titleField,
                                     TextInputEditText emailField) {
        this.screen = screen;
        this.titleField = titleField;
        this.emailField = emailField;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null title field skips every check and leaves the send button as it was, but it is
        // still stored on the fragment below.
        if (titleField != null) {
            // A title of only spaces counts as empty after trimming. A null Editable fails this
            // test, so it takes the filled branch.
            if (titleField.getText() != null && titleField.getText().toString().trim().isEmpty()) {
                screen.toggleFieldError(true, screen.titleLayout, screen.titleUnderline, screen.getLocalizedString(R.string.feature_requests_new_err_msg_required));
                screen.setSendButtonEnabled(false);
            } else {
                screen.toggleFieldError(false, screen.titleLayout, screen.titleUnderline, screen.getLocalizedString(R.string.feature_requests_new_err_msg_required));

                SdkInstance.getInstance();
                FeatureFlags.load();

                if (emailField != null) {
                    // The send button needs a valid e-mail address once the title is filled in
                    screen.setSendButtonEnabled(emailField.getText() != null && !emailField.getText().toString().trim().isEmpty()
                            && android.util.Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches());
                }
            }
        }

        screen.titleInput = titleField;
    }
}
