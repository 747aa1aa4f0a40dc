/*
 * States for a screen showing a list of checkable items: either a call-to-action flag or the
 * current list. Each state's equals, hashCode and toString depend only on its one field, so states
 * built from equal inputs compare equal.
 */
package app.settings.flow;

import app.core5.Outcome;
import app.domain.StringBuilders;
import app.items.CheckableItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListState extends Outcome {

    /**
     * Whether the call-to-action is enabled; equality depends on this flag alone.
     */
    static final public class ItemListStateCallToAction extends ItemListState {
        final public boolean isEnabled;

        public ItemListStateCallToAction(boolean isEnabled) {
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

            if (!(obj instanceof ItemListState.ItemListStateCallToAction)) {
                return false;
            }

            ItemListState.ItemListStateCallToAction callToAction = (ItemListState.ItemListStateCallToAction) obj;

            if (isEnabled != callToAction.isEnabled) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Gives 1 for true and 0 for false, which matches equals comparing only the flag.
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
     * State carrying the full item list.
     */
    static final public class ItemListStateItems extends ItemListState {
        final public List<CheckableItem> items;

        /**
         * The caller's list is kept by reference and is not null-checked. A null list makes
         * hashCode throw, while equals still copes because areEqual accepts null.
         */
        public ItemListStateItems(ArrayList<CheckableItem> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("Items(items=");

            String finaltitle = StringBuilders.appendSuffixed(sb, items, ')');

            return finaltitle;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof ItemListState.ItemListStateItems)) {
                return false;
            }

            ItemListState.ItemListStateItems items = (ItemListState.ItemListStateItems) obj;

            // Lists are compared by their elements in order, so equal contents make equal states.
            if (!Intrinsics.areEqual(this.items, items.items)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }
    }
}
