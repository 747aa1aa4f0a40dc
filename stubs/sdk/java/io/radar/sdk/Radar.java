// Stand-in for the Radar location SDK's entry point (io.radar.sdk:sdk): Radar's location service
// can't be had here, and the served versions don't have the internals the app's inlined tracking
// calls read. Only those members, and initialize, which app/init/PlatformInitializer calls at start;
// its location manager requests no updates and nothing is sent.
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
     * Sets the SDK up in the app's context; the publishable key would authorize its requests, and
     * none are sent.
     */
    public static void initialize(Context context, String publishableKey) {
        Context appContext = context.getApplicationContext();
        Radar.context = appContext;
        logger = new RadarLogger();
        locationManager = new RadarLocationManager();
        locationManager.context = appContext;
        initialized = true;
    }

    /**
     * The statuses the SDK reports.
     */
    public enum RadarStatus {
        ERROR_PERMISSIONS
    }
}
