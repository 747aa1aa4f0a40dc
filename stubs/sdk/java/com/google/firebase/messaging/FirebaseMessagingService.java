// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging,
// not served): the SDK calls it with what it receives from Google's servers, which can't be reached
// here. Only the members the app overrides; nothing calls them but the app's own callers and tests.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the SDK hands each received message and each new push token to; binding to it is not
 * allowed.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A message arrived while the app runs.
     */
    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * The device's push token changed to {@code token}.
     */
    public void onNewToken(String token) {
    }
}
