/*
 * Wraps a notification as a list item. Identity comes from the notification's id, while equality
 * and hashing use the whole notification object.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.Notification2;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem implements Identifiable {

    public final Notification2 notification;
    public final String notificationId;

    public NotificationItem(Notification2 notification) {
        super();
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.notification = notification;
        // The id is read once here, so getId keeps returning the value the notification held at
        // construction.
        this.notificationId = notification.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NotificationItem)) {
            return false;
        } else {
            // Only the notification is compared. notificationId is derived from it and is not
            // checked separately.
            return Intrinsics.areEqual(this.notification, ((NotificationItem) o).notification);
        }
    }


    @Override
    public Object getId() {
        return this.notificationId;
    }


    @Override
    public int hashCode() {
        return this.notification.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("NotificationItem(")
                .append("notification")
                .append('=')
                .append(this.notification)
                .append(')')
                .toString();
    }
}
