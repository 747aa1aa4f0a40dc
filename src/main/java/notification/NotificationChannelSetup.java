package notification;

import android.app.NotificationChannel;
import android.content.res.Resources;
import android.os.Build;

import eco.getgreen.R;

import fcm.FcmTokenHandler;
import init.Initializer;

import np.Intrinsics;

import t4.g_2;
import t4.p_2;

/**
 * Creates the app's notification channel at startup, then registers for FCM tokens.
 */
public final class NotificationChannelSetup implements Initializer {
    public final p_2 notificationManager;
    public final Resources resources;
    public final FcmTokenHandler fcmTokenHandler;

    public NotificationChannelSetup(p_2 notificationManager, Resources resources,
                                    FcmTokenHandler fcmTokenHandler) {
        Intrinsics.f(notificationManager, "notificationManagerCompat");
        Intrinsics.f(resources, "resources");
        Intrinsics.f(fcmTokenHandler, "fcmTokenHandler");
        this.notificationManager = notificationManager;
        this.resources = resources;
        this.fcmTokenHandler = fcmTokenHandler;
    }

    @Override
    public final void initialize() {
        g_2 builder = new g_2();
        builder.b = resources.getString(R.string.notifications_channel_name);

        NotificationChannel channel = builder.a();
        // Notification channels exist only from API 26 on; older releases skip creation, but token
        // registration still runs.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.b.createNotificationChannel(channel);
        }
        fcmTokenHandler.register();
    }
}
