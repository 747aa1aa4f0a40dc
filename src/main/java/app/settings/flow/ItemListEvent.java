/*
 * Events for a list of checkable items: either a call-to-action flag or the full list of items.
 * Each one is compared, hashed and printed by its single field, so events built from equal inputs
 * are equal.
 */
package app.settings.flow;

import app.core5.Outcome;
import app.domain.StringBuilders;
import app.items.CheckableItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListEvent extends Outcome {

    static final public class ItemListEventCallToAction extends ItemListEvent {
        /**
         * Whether the call-to-action is enabled; equality depends on this flag alone.
         */
        final public boolean isEnabled;

        public ItemListEventCallToAction(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("CallToAction(isEnabled=");

            String finaltitle = StringBuilders.appendSuffixed(sb, isEnabled, ')');

            return finaltitle;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof ItemListEvent.ItemListEventCallToAction)) {
                return false;
            }

            ItemListEvent.ItemListEventCallToAction callToAction = (ItemListEvent.ItemListEventCallToAction) obj;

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
     * Event carrying the full item list.
     */
    static final public class ItemListEventItems extends ItemListEvent {
        final public List<CheckableItem> items;

        /**
         * The list passed in is stored itself, not copied, so later changes to that list also
         * appear in this event and its hashCode. It is not null-checked: a null list makes
         * hashCode throw, while equals still works because areEqual accepts null.
         */
        public ItemListEventItems(ArrayList<CheckableItem> items) {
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

            if (!(obj instanceof ItemListEvent.ItemListEventItems)) {
                return false;
            }

            ItemListEvent.ItemListEventItems items = (ItemListEvent.ItemListEventItems) obj;

            // Lists are compared element by element, so two events with equal items in the same
            // order are equal even when the lists are different objects.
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
