/*
 * Outcome subtype whose Items variant wraps the list of completed items with value semantics:
 * equals and hashCode depend on the list alone, and toString prints Items(items=...).
 */
package app.completedactions;

import app.core5.Outcome;
import app.domain.StringBuilders;
import app.items.CompletedItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class RoutingState extends Outcome {
    public static final class Items extends RoutingState {
        public final List<CompletedItem> items;

        /**
         * items must be non-null, since hashCode calls items.hashCode() without a check.
         */
        public Items(List<CompletedItem> items) {
            this.items = items;
        }

        @Override
        public final String toString() {
            return StringBuilders.appendSuffixed(new StringBuilder("Items(items="), this.items, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Items)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((Items) other).items);
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }
    }
}
