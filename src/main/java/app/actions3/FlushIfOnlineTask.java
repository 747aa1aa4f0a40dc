/*
 * Fetches the feature configuration for the given context, but only when the network manager
 * reports the device online; an offline run does nothing.
 */
package app.actions3;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

public final class FlushIfOnlineTask implements Runnable {

    public final Context context;

    public FlushIfOnlineTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        if (NetworkManager.isOnline(context))
            FeatureManager.getInstance().fetchFeatures(context);
    }
}
