package app.goals.ui;

import mp.a_2;
import np.l_2;

/**
 * Builds the notifications NotificationListAdapter on first access.
 */
public final class NotificationsAdapterFactory extends l_2 implements a_2 {
    public static final NotificationsAdapterFactory INSTANCE = new NotificationsAdapterFactory();

    public NotificationsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NotificationListAdapter();
    }
}
