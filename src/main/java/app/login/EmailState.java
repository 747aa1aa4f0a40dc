/*
 * Defines the four states the email entry screen can emit: a transient toggle, whether the call to
 * action is enabled, an operation status and the initial email. Each is an immutable value holding
 * a single field, with equality and hashing over that field alone. An instanceof check keeps
 * states of different kinds from ever being equal.
 */
package app.login;

import app.core5.Outcome;
import app.domain.OperationStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * States emitted by the email entry view model.
 */
public abstract class EmailState extends Outcome {


    /**
     * Represents the transient state of the email screen.
     *
     * @property isTransient A toggle that indicates whether the screen is transient.
     */
    public static final class EmailTransient extends EmailState {

        public final boolean isTransient;

        public EmailTransient(boolean isTransient) {
            this.isTransient = isTransient;
        }


        @Override
        public String toString() {
            // The text reads Transient(...) without the Email prefix. This is the same form
            // LogInState.LogInTransient prints, so logs do not tell the two apart by name.
            return new StringBuilder().append("Transient(").append("isTransient").append('=')
                    .append(this.isTransient).append(')').toString();
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EmailTransient)) {
                return false;
            } else {
                return this.isTransient == ((EmailTransient) o).isTransient;
            }
        }

        @Override
        public int hashCode() {
            // Booleans hash as 1 for true and 0 for false, consistent with the primitive
            // comparison in equals.
            return this.isTransient ? 1 : 0;
        }
    }

    public static final class EmailCallToAction extends EmailState {

        public final boolean isEnabled;

        public EmailCallToAction(boolean isEnabled) {
            super();
            this.isEnabled = isEnabled;
        }

        @Override
        public String toString() {
            // Printed as CallToAction(isEnabled=true) or with false; the class name is not used.
            return new StringBuilder().append("CallToAction(").append("isEnabled").append('=')
                    .append(this.isEnabled).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EmailCallToAction)) {
                return false;
            } else {
                return this.isEnabled == ((EmailCallToAction) o).isEnabled;
            }
        }

        @Override
        public int hashCode() {
            return this.isEnabled ? 1 : 0;
        }
    }

    public static final class EmailStatus extends EmailState {

        public final OperationStatus status;

        public EmailStatus(OperationStatus status) {
            super();
            Intrinsics.checkNotNullParameter(
                    status, "status");
            this.status = status;
        }


        public String toString() {
            return new StringBuilder().append("Status(").append("status").append('=')
                    .append(this.status).append(')').toString();
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            else if (!(o instanceof EmailStatus)) return false;
            else {
                // Compares status with == rather than areEqual, so two states are equal only when
                // they hold the same status reference.
                return this.status == ((EmailStatus) o).status;
            }
        }


        @Override
        public int hashCode() {
            // Uses the status's own hashCode. Equal references always give equal hashes, so this
            // stays consistent with equals.
            return this.status.hashCode();
        }
    }

    public static final class InitialEmailState extends EmailState {

        public final String email;

        public InitialEmailState(String email) {
            super();
            // Unlike EmailTransient and EmailCallToAction, this state carries a reference, so a
            // null email is rejected here. hashCode relies on that.
            Intrinsics.checkNotNullParameter(
                    email, "email"
            );
            this.email = email;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("InitialEmail(")
                    .append("email")
                    .append('=')
                    .append(this.email)
                    .append(')')
                    .toString();
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof InitialEmailState)) {
                return false;
            } else {
                // areEqual compares the email strings by content.
                return Intrinsics.areEqual(this.email, ((InitialEmailState) o).email);
            }
        }


        @Override
        public int hashCode() {
            return this.email.hashCode();
        }
    }
}
