// Stand-in for the Radar location SDK's logger (io.radar.sdk:sdk). Only the member the app's
// inlined tracking calls.
package io.radar.sdk;

import android.util.Log;

/**
 * Logs the SDK's messages.
 */
public final class RadarLogger {
    public void e(String message) {
        Log.e("RadarSDK", message);
    }
}
