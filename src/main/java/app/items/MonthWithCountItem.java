/*
 * Holds a list item for a month label with a count. Items are compared by all three values and
 * identified by their id string.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

public final class MonthWithCountItem implements CompletedItem {

    public final String id;
    public final String month;
    public final int count;

    /**
     * Parameters come in the order count, id, month, which differs from the field order. Only id
     * is checked for null.
     */
    public MonthWithCountItem(
            int count,
            String id,
            String month
    ) {
        super();
        Intrinsics.checkNotNullParameter(
                id, "id"
        );

        this.id = id;
        this.month = month;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MonthWithCountItem)) {
            return false;
        } else {
            MonthWithCountItem that = (MonthWithCountItem) o;
            return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.month, that.month) && (this.count == that.count);
        }
    }


    @Override
    public int hashCode() {
        // Standard 31-based combination in field order. With id hash 2, month hash 3 and count 5,
        // this gives (2*31+3)*31+5 = 2020.
        return (((this.id.hashCode() * 31) + this.month.hashCode()) * 31) + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("MonthWithCountItem(")
                .append("id=")
                .append(this.id)
                .append(", month")
                .append('=')
                .append(this.month)
                .append(", count")
                .append('=')
                .append(this.count)
                .append(')')
                .toString();
    }

    @Override
    public Object getId() {
        // Only the id is used as identity, so two items with the same id but different counts
        // share an id yet are unequal.
        return this.id;
    }
}
