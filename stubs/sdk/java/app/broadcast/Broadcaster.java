// Stand-in for the bug-reporting SDK's in-app broadcast helper (its artifact is not served): sends
// an intent to the receivers registered in this process (LocalBroadcastManager).
package app.broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class Broadcaster {
    private final LocalBroadcastManager manager;

    private Broadcaster(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static Broadcaster getInstance(Context context) {
        return new Broadcaster(context);
    }

    public void send(Intent intent) {
        manager.sendBroadcast(intent);
    }
}
