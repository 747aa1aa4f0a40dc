// Stand-in for the Radar location SDK's entry point (io.radar.sdk:sdk): Radar's location service
// can't be had here, and the served versions don't have the internals the app's inlined tracking
// calls read. Only those members; nothing initializes it, so it stays uninitialized.
package io.radar.sdk;

import android.content.Context;

/**
 * The SDK's state: whether it was initialized, its context, location manager and logger.
 */
public final class Radar {
    public static boolean initialized;
    public static Context context;
    public static RadarLocationManager locationManager;
    public static RadarLogger logger;

    private Radar() {
    }

    /**
     * The statuses the SDK reports.
     */
    public enum RadarStatus {
        ERROR_PERMISSIONS
    }
}
