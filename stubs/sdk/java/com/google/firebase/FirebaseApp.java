// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common): the app's Firebase
// project can't be had here. Only the members the app calls.
package com.google.firebase;

/**
 * The default Firebase app, of which the push-token fetch asks the messaging instance.
 */
public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    /**
     * Never throws here, unlike Firebase, which throws when no default app is initialized.
     */
    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /**
     * The app's Firebase component of the given type; of these, only Dynamic Links is here.
     */
    public <T> T get(Class<T> type) {
        if (type != com.google.firebase.dynamiclinks.FirebaseDynamicLinks.class) {
            throw new IllegalArgumentException("No Firebase component " + type.getName());
        }
        return type.cast(com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance());
    }
}
