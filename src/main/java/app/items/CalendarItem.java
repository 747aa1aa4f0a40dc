/*
 * Represents one calendar date with two display flags and uses the date's toString text as its id.
 * equals and hashCode use the date object and both flags, while the id depends only on the date.
 */
package app.items;

import app.core4.PlatformDate;
import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarItem implements Identifiable {
    public final PlatformDate date;
    public final String dateId;
    public final boolean isHighlighted;
    public final boolean isInPrevious30Days;

    public CalendarItem(PlatformDate date, boolean isHighlighted, boolean isInPrevious30Days) {
        this.date = date;
        this.isHighlighted = isHighlighted;
        this.isInPrevious30Days = isInPrevious30Days;
        // The constructor has no explicit null check, so a null date fails here with a
        // NullPointerException when toString is called.
        this.dateId = date.toString();
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.dateId;
    }

    public int hashCode() {
        // For example, a date hashing to 1 that is highlighted but not in the previous 30 days
        // gives (1*31+1)*31+0 = 992.
        return (((this.date.hashCode() * 31) + (this.isHighlighted ? 1 : 0)) * 31) + (this.isInPrevious30Days ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarItem)) {
            return false;
        }
        CalendarItem calendarItem = (CalendarItem) other;
        return Intrinsics.areEqual(this.date, calendarItem.date) && this.isHighlighted == calendarItem.isHighlighted && this.isInPrevious30Days == calendarItem.isInPrevious30Days;
    }

    public String toString() {
        return "CalendarItem(date=" + this.date + ", isHighlighted=" + this.isHighlighted + ", isInPrevious30Days=" + this.isInPrevious30Days + ")";
    }
}
