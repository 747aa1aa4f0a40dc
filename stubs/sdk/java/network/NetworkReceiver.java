// Stand-in for the bug-reporting SDK's connectivity receiver (its artifact is not served): registered
// by the session manager while a session runs; when the device gets a connection it posts the SDK
// event "network"/"activated", on which the SDK's parts send what waits.
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import encryption.TypedValue2;

public final class NetworkReceiver extends BroadcastReceiver {
    public boolean registered;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            core.AppUtils.post(new TypedValue2("network", "activated"));
        }
    }
}
