/*
 * Family of routing states carried as Outcome values. CallToActionState says whether the call to
 * action is enabled, PlaceState names the selected place, and TransientState flags a transient
 * phase. Each subclass compares and hashes only its single field, so two instances holding the
 * same value are equal and hash alike. They are also equal only to instances of the same subclass:
 * a CallToActionState and a TransientState with equal flags never match.
 */
package app.routing;

import app.core5.Outcome;
import app.domain.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoutingState extends Outcome {

    public static final class CallToActionState extends RoutingState {
        public final boolean isEnabled;

        public CallToActionState(boolean z) {
            this.isEnabled = z;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Rejects null and other RoutingState subclasses alike.
            if (!(other instanceof CallToActionState)) {
                return false;
            }
            return this.isEnabled == ((CallToActionState) other).isEnabled;
        }

        /**
         * Returns 1 for true and 0 for false, so equal flags give equal hashes.
         */
        public int hashCode() {
            boolean z = this.isEnabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            // The text uses the short label CallToAction rather than the Java class name.
            return StringBuilders.appendSuffixed(new java.lang.StringBuilder("CallToAction(isEnabled="), this.isEnabled, ')');
        }
    }

    public static final class PlaceState extends RoutingState {
        public final String name;

        public PlaceState(String name) {
            // name must be non-null; equality and hashing both depend on it.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlaceState)) {
                return false;
            }
            // Compares the names by content, not by reference.
            return Intrinsics.areEqual(this.name, ((PlaceState) other).name);
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return StringBuilders.appendSuffixed(new java.lang.StringBuilder("Place(name="), this.name, ')');
        }
    }

    public static final class TransientState extends RoutingState {
        public final boolean isTransient;

        public TransientState(boolean z) {
            this.isTransient = z;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransientState)) {
                return false;
            }
            return this.isTransient == ((TransientState) other).isTransient;
        }

        /**
         * Same 1-or-0 hash as CallToActionState, so a true CallToActionState and a true
         * TransientState share hash 1 while still being unequal.
         */
        public int hashCode() {
            boolean z = this.isTransient;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            return StringBuilders.appendSuffixed(new java.lang.StringBuilder("Transient(isTransient="), this.isTransient, ')');
        }
    }
}
