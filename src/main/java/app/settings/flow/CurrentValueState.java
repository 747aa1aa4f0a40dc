/*
 * States for a screen that edits one value: a call-to-action flag, the current text, or a username
 * error. Each is an immutable holder whose equals, hashCode and toString depend only on its one
 * field, so two states built from equal inputs compare equal.
 */
package app.settings.flow;

import app.core5.Outcome;
import app.domain.UsernameError;
import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public abstract class CurrentValueState extends Outcome {

    /**
     * Carries whether the call-to-action is enabled.
     */
    static final public class CurrentValueStateCallToAction extends CurrentValueState {
        final public boolean isEnabled;

        public CurrentValueStateCallToAction(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();

            builder.append("CallToAction(isEnabled=");

            String finaltitle = StringBuilders.appendSuffixed(builder, isEnabled, ')');

            return finaltitle;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof CurrentValueState.CurrentValueStateCallToAction)) {
                return false;
            }

            CurrentValueState.CurrentValueStateCallToAction callToAction = (CurrentValueState.CurrentValueStateCallToAction) obj;

            // Only the flag is compared, so any two instances built with the same flag are equal.
            if (isEnabled != callToAction.isEnabled) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Gives 1 for true and 0 for false, which stays consistent with equals because that
            // compares only the flag.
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
     * Holds the current text of the edited value.
     */
    static final public class CurrentValueStateValue extends CurrentValueState {
        final public String value;

        public CurrentValueStateValue(String value) {
            super();
            // Rejecting null here means value.hashCode below never receives null.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("CurrentValue(value=");

            String title = StringBuilders.appendSuffixed(sb, this.value, ')');

            return title;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof CurrentValueState.CurrentValueStateValue)) {
                return false;
            }

            CurrentValueState.CurrentValueStateValue value = (CurrentValueState.CurrentValueStateValue) obj;

            // areEqual compares content, so two states whose strings are equal match even when the
            // strings are distinct objects.
            if (!Intrinsics.areEqual(this.value, value.value)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    /**
     * Holds a username error.
     */
    static final public class CurrentValueStateError extends CurrentValueState {
        final public UsernameError error;

        public CurrentValueStateError(UsernameError error) {
            super();
            // The error is never null, so error.hashCode below can be called without a check.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof CurrentValueState.CurrentValueStateError)) {
                return false;
            }

            CurrentValueState.CurrentValueStateError error = (CurrentValueState.CurrentValueStateError) obj;

            // Compared with != by reference, so only the same error instance counts as equal.
            if (this.error != error.error) {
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
            // Uses the error's own toString inside the text, for example Error(error=...).
            return "Error(error=" + error + ")";
        }
    }

}
