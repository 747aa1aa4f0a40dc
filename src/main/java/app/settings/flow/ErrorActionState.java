/*
 * Models the states a field screen can publish as Outcome values: the current text, whether the
 * call-to-action is enabled, and an error of type FirstNameError. Each variant is an immutable
 * value class. Its equals, hashCode and toString use only its single field, so states built from
 * the same data compare equal.
 */
package app.settings.flow;

import app.core5.Outcome;
import app.domain.FirstNameError;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorActionState extends Outcome {

    /**
     * Holds the field's current text. A null value is rejected when the state is built.
     */
    public static final class CurrentValue extends ErrorActionState {
        public final String value;

        public CurrentValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override
        public String toString() {
            return "CurrentValue(value=" + this.value + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrentValue)) {
                return false;
            }
            // Content equality of the strings, consistent with hashCode hashing the same value.
            return Intrinsics.areEqual(this.value, ((CurrentValue) other).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }
    }

    /**
     * Carries only whether the action can be triggered.
     */
    public static final class CallToAction extends ErrorActionState {
        public final boolean isEnabled;

        public CallToAction(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CallToAction)) {
                return false;
            }
            return this.isEnabled == ((CallToAction) other).isEnabled;
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, matching the boolean comparison in equals.
            return this.isEnabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "CallToAction(isEnabled=" + this.isEnabled + ')';
        }
    }

    /**
     * Wraps a non-null FirstNameError.
     */
    public static final class Error extends ErrorActionState {
        public final FirstNameError error;

        public Error(FirstNameError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            // Uses reference comparison with ==, so only Error states holding the same
            // FirstNameError instance are equal.
            return this.error == ((Error) other).error;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + this.error + ")";
        }
    }
}
