// Stand-in for the bug-reporting SDK's core event publisher (its artifact is not served): posts an
// SDK event ("sdk_state"/"built", "session"/"started", "user"/"logged_in", ...) on the process-wide
// event bus encryption.TypedValueStore, created on first use, that the SDK's subscribers listen to.
package core;

import encryption.TypedValue2;
import encryption.TypedValueStore;

public final class AppUtils {

    private AppUtils() {
    }

    public static void post(TypedValue2 event) {
        TypedValueStore store;
        synchronized (TypedValueStore.class) {
            if (TypedValueStore.instance == null) {
                TypedValueStore.instance = new TypedValueStore();
            }
            store = TypedValueStore.instance;
        }
        store.publish(event);
    }

    /** The same post, under the name the session manager calls. */
    public static void fireBenchmarkEvent(TypedValue2 event) {
        post(event);
    }

    /** The same post, under the name the user tasks call. */
    public static void logEvent(TypedValue2 event) {
        post(event);
    }

    /** The same post, under the name the features manager calls. */
    public static void postEvents(TypedValue2 event) {
        post(event);
    }
}
