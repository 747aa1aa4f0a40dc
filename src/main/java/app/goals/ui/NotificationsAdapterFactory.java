/*
 * Kotlin Function0 singleton that builds a new NotificationListAdapter on each call;
 * HomeFragment's Lazy calls it once for the notifications list.
 */
package app.goals.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsAdapterFactory extends Lambda implements Function0 {
    public static final NotificationsAdapterFactory INSTANCE = new NotificationsAdapterFactory();

    public NotificationsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NotificationListAdapter();
    }
}
