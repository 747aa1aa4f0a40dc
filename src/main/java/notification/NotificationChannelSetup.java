/*
 * Startup step that registers a default-importance notification channel, named from a string
 * resource, and then asks the FCM token handler to refresh. The channel is built on every API
 * level, but it is handed to the manager only on API 26 and up, where notification channels exist.
 */
package notification;

import androidx.core.app.NotificationChannelCompat;
import android.content.res.Resources;
import android.os.Build;

import eco.getgreen.R;

import fcm.token.FcmTokenHandler;
import app.init.Initializer;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationChannelSetup implements Initializer {
    public final NotificationManagerCompat notificationManager;
    public final Resources resources;
    public final FcmTokenHandler fcmTokenHandler;

    public NotificationChannelSetup(NotificationManagerCompat notificationManager, Resources resources,
                                    FcmTokenHandler fcmTokenHandler) {
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManagerCompat");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(fcmTokenHandler, "fcmTokenHandler");
        this.notificationManager = notificationManager;
        this.resources = resources;
        this.fcmTokenHandler = fcmTokenHandler;
    }

    @Override
    public final void initialize() {
        // Notifications must give this channel id to be posted into this channel.
        NotificationChannelCompat.Builder builder = new NotificationChannelCompat.Builder("getgreen_notification_channel", NotificationManagerCompat.IMPORTANCE_DEFAULT);
        builder.setName(resources.getString(R.string.notifications_channel_name));

        NotificationChannelCompat channel = builder.build();
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(channel);
        }
        // The refresh runs after channel setup on every API level, including those below 26.
        fcmTokenHandler.refresh();
    }
}
