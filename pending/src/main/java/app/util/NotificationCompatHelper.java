/*
 * Adds a Person to a platform Notification.Builder through one static call.
 */
package app.util;

import android.app.Notification;
import android.app.Person;

public final class NotificationCompatHelper {
    public static void addPersonToBuilder(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }
}
