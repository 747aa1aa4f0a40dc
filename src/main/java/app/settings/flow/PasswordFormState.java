/*
 * States for a password-change form: whether the submit action is enabled, or an error on the
 * current or the new password field. Each state is compared, hashed and printed by its single
 * field, and the two error types never equal each other even when they hold the same error.
 */
package app.settings.flow;

import app.core5.Outcome;
import app.domain.PasswordError;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordFormState extends Outcome {

    /**
     * Whether the form's call-to-action is enabled.
     */
    static final public class PasswordFormCallToAction extends PasswordFormState {
        final public boolean isEnabled;

        public PasswordFormCallToAction(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();

            builder.append("CallToAction(isEnabled=");

            // For example, true gives the text CallToAction(isEnabled=true).
            String finaltitle = builder.append(isEnabled).append(')').toString();
            return finaltitle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordFormState.PasswordFormCallToAction)) {
                return false;
            }

            PasswordFormState.PasswordFormCallToAction callToAction = (PasswordFormState.PasswordFormCallToAction) obj;
            if (isEnabled != callToAction.isEnabled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Gives 1 for true and 0 for false, which matches equals comparing only the flag.
            boolean z = isEnabled;
            int finalval;
            if (z) {
                finalval = 1;
            } else {
                finalval = z ? 1 : 0;
            }
            return finalval;
        }
    }

    /**
     * Error shown against the current-password field.
     */
    public static final class CurrentPasswordError extends PasswordFormState {
        public final PasswordError error;

        public CurrentPasswordError(PasswordError error) {
            super();
            // The error is never null, so hashCode can call error.hashCode without a check.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordFormState.CurrentPasswordError)) {
                return false;
            }

            PasswordFormState.CurrentPasswordError currentPasswordError = (PasswordFormState.CurrentPasswordError) obj;
            // Compared by reference with !=, so only the same error instance makes two states
            // equal.
            if (this.error != currentPasswordError.error) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "CurrentPasswordError(error=" + error + ")";
        }
    }

    /**
     * Error shown against the new-password field. It is a separate type from CurrentPasswordError,
     * so the same error on the other field does not compare equal.
     */
    public static final class NewPasswordError extends PasswordFormState {
        public final PasswordError error;

        public NewPasswordError(PasswordError error) {
            super();
            // Rejecting null keeps error.hashCode and the string form free of null.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordFormState.NewPasswordError)) {
                return false;
            }

            PasswordFormState.NewPasswordError newPasswordError = (PasswordFormState.NewPasswordError) obj;
            if (this.error != newPasswordError.error) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "NewPasswordError(error=" + error + ")";
        }
    }
}
