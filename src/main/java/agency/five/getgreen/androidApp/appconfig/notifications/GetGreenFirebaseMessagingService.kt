/*
 * Turns incoming push messages that carry a notification payload into a local notification that
 * opens StartActivity when tapped. When the message also carries both a delivery ID and a delivery
 * token, it reports the delivery in the background. Those two values and an optional deep link URL
 * are passed to StartActivity as extras on the tap intent, under the same keys they had in the
 * message data. Token refreshes are logged and handed to the injected token store. Data-only
 * messages produce nothing.
 */
package agency.five.getgreen.androidApp.appconfig.notifications

import agency.five.getgreen.androidApp.StartActivity
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import eco.getgreen.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import logging.logDebug
import org.koin.android.ext.android.inject
import push.PushTokenStore
import tracking.DeliveryTracker
import util.TimeUtils

/**
 * Delivery tracking runs on this scope so that onMessageReceived returns without waiting on it;
 * the job is cancelled in onDestroy, but delivery tracking that has been launched still completes.
 */
class GetGreenFirebaseMessagingService : FirebaseMessagingService() {

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Deferred until the first message because a service's resources are not usable while its
     * fields are being constructed.
     */
    private val accentColor by lazy {
        resources.getColor(R.color.colorAccent, null)
    }
    private val tokenStore by inject<PushTokenStore>()
    private val notificationManager by inject<NotificationManagerCompat>()
    private val deliveryTracker by inject<DeliveryTracker>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a notification block are dropped entirely, so delivery is not tracked
        // for them either.
        remoteMessage.notification?.let {
            val deliveryID = remoteMessage.data["CIO-Delivery-ID"]
            val deliveryToken = remoteMessage.data["CIO-Delivery-Token"]

            // Tracking needs both values; if either is missing, the notification is still shown
            // without it.
            if (deliveryID != null && deliveryToken != null) {
                scope.launch(NonCancellable) {
                    deliveryTracker.repository.trackDelivered(
                        deliveryID,
                        deliveryToken,
                        TimeUtils.currentTimestamp()
                    )
                }
            }

            val notificationTitle = it.title
            val notificationContent = it.body

            val deepLinkUrl = remoteMessage.data["URL_KEY"]

            // On Android 8 and later, the notification is only shown if a channel with this ID
            // exists.
            val notificationBuilder =
                NotificationCompat.Builder(this, "getgreen_notification_channel")
                    .setSmallIcon(R.drawable.ic_leaf_small)
                    .setAutoCancel(true)
                    .setColor(accentColor)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationContent)

            notificationBuilder.setDefaults(
                NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE
            )

            val intent = Intent(this, StartActivity::class.java)
            deepLinkUrl?.let { intent.putExtra("URL_KEY", deepLinkUrl) }
            deliveryID?.let { intent.putExtra("CIO-Delivery-ID", deliveryID) }
            deliveryToken?.let { intent.putExtra("CIO-Delivery-Token", deliveryToken) }
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // FLAG_UPDATE_CURRENT so that a reused PendingIntent carries this message's extras
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

            notificationBuilder.setContentIntent(pendingIntent)

            // The fixed ID 0 means each new message replaces the notification already on screen
            // instead of adding another.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        logDebug("Refreshed token : $token")
        // The new token itself is only logged; the store is asked to sync on its own.
        tokenStore.sync()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
