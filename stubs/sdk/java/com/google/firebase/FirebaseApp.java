// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common): the app's Firebase
// project can't be had here. Only the member the app calls.
package com.google.firebase;

/**
 * The default Firebase app, of which the push-token fetch asks the messaging instance.
 */
public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
