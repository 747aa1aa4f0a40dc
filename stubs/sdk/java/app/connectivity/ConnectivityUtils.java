// Stand-in for the bug-reporting SDK's connectivity helper (its artifact is not served): whether the
// device has no active network, from the platform's ConnectivityManager.
package app.connectivity;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    public static boolean isOffline(Context context) {
        return !NetworkManager.isOnline(context);
    }
}
