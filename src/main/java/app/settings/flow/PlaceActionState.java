/*
 * Models the states a place-selection screen can publish as Outcome values: the current input
 * text, a chosen place name, and whether the call-to-action is enabled. Each variant is an
 * immutable value class whose equality, hash and text form depend on its one field only.
 */
package app.settings.flow;

import app.core5.Outcome;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaceActionState extends Outcome {

    /**
     * Holds the current input text. The constructor rejects null.
     */
    public static final class CurrentValue extends PlaceActionState {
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
            // Compares by string content, in line with hashCode on the same value.
            return Intrinsics.areEqual(this.value, ((CurrentValue) other).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }
    }

    /**
     * Holds the name of a chosen place. The name must be non-null, and equality and hashing go by
     * its content.
     */
    public static final class Place extends PlaceActionState {
        public final String name;

        public Place(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public String toString() {
            return "Place(name=" + this.name + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Place)) {
                return false;
            }
            return Intrinsics.areEqual(this.name, ((Place) other).name);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }
    }

    /**
     * Carries whether the action can be triggered. Its hash is 1 for true and 0 for false.
     */
    public static final class CallToAction extends PlaceActionState {
        public final boolean isEnabled;

        public CallToAction(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @Override
        public String toString() {
            return "CallToAction(isEnabled=" + this.isEnabled + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CallToAction)) {
                return false;
            }
            // Two CallToAction states are equal exactly when their flags match.
            return this.isEnabled == ((CallToAction) other).isEnabled;
        }

        @Override
        public int hashCode() {
            return this.isEnabled ? 1 : 0;
        }
    }
}
