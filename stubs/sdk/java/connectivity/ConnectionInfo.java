// Stand-in for the bug-reporting SDK's connection info (its artifact is not served): the kind of the
// device's active network as the SDK reports it ("WIFI", "MOBILE", ... or "no_connection").
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionInfo {
    private ConnectionInfo() {
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : "no_connection";
    }
}
