/*
 * Three value-type states, each an Outcome: a list of questionnaire items, whether the call to
 * action is enabled, and a transient flag. Each one compares and hashes by its single field, so
 * two instances with equal fields are interchangeable as map keys and when checking whether the
 * state changed.
 */
package app.questionnaire.aspects;

import app.core5.Outcome;

import app.domain.StringBuilders;

import app.items.QuestionnaireItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoutingState extends Outcome {

    public static final class Items extends RoutingState {
        public final List<QuestionnaireItem> items;

        public Items(List<QuestionnaireItem> list) {
            super();
            Intrinsics.checkNotNullParameter(list, "items");
            this.items = list;
        }

        public final String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Items(items="), this.items, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Items)) {
                return false;
            }
            Items items = (Items) obj;
            // Uses the list's own equals, so two different lists holding the same items in the
            // same order count as equal.
            if (!Intrinsics.areEqual(this.items, items.items)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Consistent with equals through List.hashCode; changing the list after an Items is
            // stored in a hash set changes its hash.
            return this.items.hashCode();
        }
    }

    public static final class CallToAction extends RoutingState {
        public final boolean isEnabled;

        public CallToAction(boolean z) {
            this.isEnabled = z;
        }

        public final String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("CallToAction(isEnabled="), this.isEnabled, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CallToAction)) {
                return false;
            }
            if (this.isEnabled != ((CallToAction) obj).isEnabled) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // true hashes to 1 and false to 0; the second return is reached only when z is false.
            boolean z = this.isEnabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }
    }

    public static final class Transient extends RoutingState {
        public final boolean isTransient;

        public Transient(boolean z) {
            this.isTransient = z;
        }

        public final String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Transient(isTransient="), this.isTransient, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Transient)) {
                return false;
            }
            if (this.isTransient != ((Transient) obj).isTransient) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Same mapping as CallToAction, so a CallToAction and a Transient with the same flag
            // share a hash but never compare equal.
            boolean z = this.isTransient;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }
    }
}
