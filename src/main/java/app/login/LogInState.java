/*
 * Defines the states the log-in screen can emit: whether the entered credentials are invalid,
 * whether the screen is transient, and whether the call to action is enabled. Each state wraps one
 * boolean, compares it with == and hashes it as 1 or 0. Every state therefore has exactly two
 * distinct values.
 */
package app.login;

import app.core5.Outcome;

/**
 * States emitted by the log in view model.
 */
public abstract class LogInState extends Outcome {

    public static final class CredentialsValidationState extends LogInState {
        /**
         * Holds the negative sense: true reports invalid credentials, false reports none.
         */
        public final boolean areCredentialsInvalid;


        public CredentialsValidationState(boolean areCredentialsInvalid) {
            super();
            this.areCredentialsInvalid = areCredentialsInvalid;
        }


        @Override
        public String toString() {
            // Prints as CredentialsValidation(areCredentialsInvalid=...), dropping the State
            // suffix of the class name.
            return new StringBuilder()
                    .append("CredentialsValidation(")
                    .append("areCredentialsInvalid")
                    .append('=')
                    .append(this.areCredentialsInvalid)
                    .append(')')
                    .toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CredentialsValidationState)) {
                return false;
            } else {
                // Only the flag is compared, and the instanceof check is exact because the class
                // is final. A LogInTransient with the same boolean is still unequal.
                return this.areCredentialsInvalid == ((CredentialsValidationState) o).areCredentialsInvalid;
            }
        }


        @Override
        public int hashCode() {
            return this.areCredentialsInvalid ? 1 : 0;
        }
    }

    /**
     * Represents the transient state of the screen.
     *
     * @property isTransient A toggle that indicates whether the screen is transient.
     */
    public static final class LogInTransient extends LogInState {

        public final boolean isTransient;

        public LogInTransient(boolean isTransient) {
            super();
            this.isTransient = isTransient;
        }

        @Override
        public String toString() {
            // Prints Transient(isTransient=...), the same text as EmailState.EmailTransient, so
            // the two can be told apart only by their class.
            return new StringBuilder()
                    .append("Transient(")
                    .append("isTransient")
                    .append('=')
                    .append(this.isTransient)
                    .append(')')
                    .toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof LogInTransient)) {
                return false;
            } else {
                return this.isTransient == ((LogInTransient) o).isTransient;
            }
        }


        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, so equal states always share a hash.
            return this.isTransient ? 1 : 0;
        }
    }

    /**
     * Represents the 'call-to-action' state.
     *
     * @property isEnabled Indicates whether the call to action is enabled
     */
    public static final class LogInCallToAction extends LogInState {

        public final boolean isEnabled;

        public LogInCallToAction(boolean isEnabled) {
            super();
            this.isEnabled = isEnabled;
        }

        @Override
        public String toString() {
            // Prints CallToAction(isEnabled=...), matching the text of
            // EmailState.EmailCallToAction.
            return new StringBuilder()
                    .append("CallToAction(")
                    .append("isEnabled")
                    .append('=')
                    .append(this.isEnabled)
                    .append(')')
                    .toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof LogInCallToAction)) {
                return false;
            } else {
                // Compares the flag only, so new LogInCallToAction(true) equals another new
                // LogInCallToAction(true). This lets observers treat repeated emissions of the
                // same value as equal.
                return this.isEnabled == ((LogInCallToAction) o).isEnabled;
            }
        }


        @Override
        public int hashCode() {
            return this.isEnabled ? 1 : 0;
        }
    }


}
