// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging):
// a push token comes from Google's servers, which can't be reached here. Only the members the app
// calls; the token is a fixed local one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

/**
 * The messaging instance of a Firebase app; its token task has already succeeded with
 * {@link #LOCAL_TOKEN}.
 */
public final class FirebaseMessaging {
    public static final String LOCAL_TOKEN = "local-push-token";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(LOCAL_TOKEN);
    }
}
