// Stand-in for the bug-reporting SDK's chat notifications helper (its artifact is not served): the
// one helper the chats' notifications (id 0 of the app's NotificationManager) go through.
package notification;

public final class NotificationHelper {
    private static NotificationHelper instance;

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }
}
