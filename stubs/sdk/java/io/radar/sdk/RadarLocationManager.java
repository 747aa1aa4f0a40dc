// Stand-in for the Radar location SDK's location manager (io.radar.sdk:sdk). Only the members the
// app's inlined tracking calls; it requests no location updates.
package io.radar.sdk;

import android.content.Context;
import android.location.Location;

/**
 * Starts and stops the device's location updates for background tracking.
 */
public final class RadarLocationManager {
    public Context context;
    public boolean started;

    /**
     * Stops the running location updates; there are none here.
     */
    public void stopLocationUpdates() {
        started = false;
    }

    /**
     * Applies the stored tracking flag and options to the location updates; there are none here.
     */
    public void updateTracking(Location location) {
    }
}
