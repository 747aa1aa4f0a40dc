/*
 * Models the states an action screen can publish as Outcome values: the field's current text,
 * whether the call-to-action is enabled, and an error of type EmailError. Each variant is an
 * immutable value class. Its equals, hashCode and toString cover exactly its one field, so two
 * states built from the same data compare equal.
 */
package app.settings.flow;

import app.core5.Outcome;
import app.domain.EmailError;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionState extends Outcome {

    /**
     * Carries the field's current text. The constructor rejects a null value, so value is never
     * null once built.
     */
    public static final class CurrentValue extends ActionState {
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
            // areEqual compares the strings by content. This matches hashCode, which hashes the
            // same string.
            return Intrinsics.areEqual(this.value, ((CurrentValue) other).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }
    }

    public static final class CallToAction extends ActionState {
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
            // Maps true to 1 and false to 0, so equal flags always hash alike.
            return this.isEnabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "CallToAction(isEnabled=" + this.isEnabled + ')';
        }
    }

    /**
     * Wraps an EmailError, which the constructor requires to be non-null.
     */
    public static final class Error extends ActionState {
        public final EmailError error;

        public Error(EmailError error) {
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
            // The EmailError references are compared with ==, so two Error states are equal only
            // when they hold the same instance. hashCode uses that instance's own hashCode.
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
