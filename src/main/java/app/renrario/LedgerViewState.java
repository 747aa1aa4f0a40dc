/*
 * Closed set of states for the ledger screen: a Header with a leaf total and an impact message,
 * and an Items list. The private constructor means only the nested classes can extend it. Both
 * subclasses compare and hash by value, so two states built from equal data are equal.
 */
package app.renrario;

import app.core5.Outcome;

import app.domain.ImpactMessage;
import app.domain.StringBuilders;

import app.items.UpsellItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class LedgerViewState extends Outcome {

    private LedgerViewState() {
    }

    public static final class Header extends LedgerViewState {

        public final int totalLeaves;
        public final ImpactMessage impactMessage;

        /**
         * The message must be non-null, while the count may be any int, including zero or a
         * negative value.
         */
        public Header(int totalEarnedLeaves, ImpactMessage message) {
            super();
            Intrinsics.checkNotNullParameter(message, "impactMessage");
            this.totalLeaves = totalEarnedLeaves;
            this.impactMessage = message;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Header)) {
                return false;
            }
            Header header = (Header) other;
            int totalLeaves = header.totalLeaves;
            if (this.totalLeaves != totalLeaves) {
                return false;
            }
            if (!Intrinsics.areEqual(this.impactMessage, header.impactMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: totalLeaves 5 and a message hashing to 7 give 7 + 5 * 31 = 162.
            int result = Integer.hashCode(this.totalLeaves);
            return this.impactMessage.hashCode() + result * 31;
        }

        @Override
        public final String toString() {
            return "Header(totalLeaves=" + this.totalLeaves + ", impactMessage=" + this.impactMessage + ")";
        }
    }

    public static final class Items extends LedgerViewState {

        public final List<UpsellItem> items;

        /**
         * The list is stored as passed, not copied, so later changes to it show through equals,
         * hashCode and toString.
         */
        public Items(ArrayList<UpsellItem> items) {
            super();
            this.items = items;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            return StringBuilders.appendSuffixed(sb.append("Items(items="), this.items, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Items)) {
                return false;
            }
            Items items = (Items) other;
            // areEqual treats two null lists as equal; otherwise list equality compares elements
            // pairwise in order.
            if (!Intrinsics.areEqual(this.items, items.items)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }
    }
}
