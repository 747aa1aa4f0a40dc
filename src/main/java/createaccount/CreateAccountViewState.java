/*
 * Three state values that the account-creation view model can emit. CallToAction holds whether
 * submitting is enabled, Transient holds a single flag, and ValidationErrors holds the current
 * error set. Each variant has equals, hashCode and toString based on its one field.
 */
package createaccount;

import app.core5.Outcome;
import app.domain.StringBuilders;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreateAccountViewState extends Outcome {

    public static final class CallToAction extends CreateAccountViewState {
        public final boolean enabled;

        public CallToAction(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof CallToAction) && this.enabled == ((CallToAction) other).enabled;
        }

        public final int hashCode() {
            // Returns 1 for true and 0 for false, which matches equals.
            boolean z = this.enabled;
            if (!z) {
                return 0;
            }
            return 1;
        }

        public final String toString() {
            // The text label isEnabled differs from the field name enabled.
            return StringBuilders.appendSuffixed(new StringBuilder("CallToAction(isEnabled="), this.enabled, ')');
        }
    }

    public static final class Transient extends CreateAccountViewState {
        public final boolean isTransient;

        public Transient(boolean isTransient) {
            this.isTransient = isTransient;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Transient) && this.isTransient == ((Transient) other).isTransient;
        }

        public final int hashCode() {
            // Returns 1 for true and 0 for false, which matches equals.
            boolean z = this.isTransient;
            if (!z) {
                return 0;
            }
            return 1;
        }

        public final String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Transient(isTransient="), this.isTransient, ')');
        }
    }

    public static final class ValidationErrors extends CreateAccountViewState {
        public final Set<ValidationError> errors;

        public ValidationErrors(Set<? extends ValidationError> errors) {
            // Keeps the caller's own set, so later changes to that set show up in equals, hashCode
            // and toString.
            this.errors = (Set<ValidationError>) errors;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Set equality ignores order, so {INVALID_EMAIL, INVALID_PASSWORD} equals the same
            // errors in any order.
            return (other instanceof ValidationErrors) && Intrinsics.areEqual(this.errors, ((ValidationErrors) other).errors);
        }

        public final int hashCode() {
            return this.errors.hashCode();
        }

        public final String toString() {
            // The errors appear under the label fields.
            return "ValidationErrors(fields=" + this.errors + ")";
        }
    }
}
