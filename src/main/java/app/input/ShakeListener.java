/*
 * Turns shake detection on and off around a ShakeDetector built with this object as its listener.
 * start registers the detector for the accelerometer at normal delay, and flush unregisters it.
 * The volatile listening flag tracks which of the two ran last, and isEmpty reports it. Events
 * that reach onEvent carry no data and are ignored.
 */
package app.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.SensorManager;

import app.core.EventCallback;
import app.helpers.SdkLogger;
import app.helpers.ShakeDetector;

public final class ShakeListener implements Buffer2, ShakeDetector.ShakeListener {
    public final ShakeDetector sensorHelper;

    public final EventCallback callback;

    public volatile boolean listening;

    @Override
    public void onEvent(Object o) {
        // A null argument casts fine; a non-null object of any type other than Void throws
        // ClassCastException.
        this.onEvent((Void)o);
    }

    public void onEvent(Void v) {
        // shake events carry no payload to handle
    }

    @Override
    public boolean isEmpty() {
        // Returns true between start and flush, so true means the sensor is registered.
        return listening;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public ShakeListener(Context context, EventCallback callback) {
        this.callback = callback;
        this.sensorHelper = new ShakeDetector(context, this);
    }

    @Override
    public void start() {
        // The detector's last update time is reset to now before the listener is registered.
        sensorHelper.lastUpdateTime = System.currentTimeMillis();
        sensorHelper.sensorManager.registerListener(sensorHelper, sensorHelper.accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

        // The flag is set only after registration, so readers never see true before the sensor is
        // hooked up.
        listening = true;
        SdkLogger.logDebug("listen");
    }

    @Override
    public void flush() {
        // Removes the detector from every sensor it is registered for.
        sensorHelper.sensorManager.unregisterListener(sensorHelper);

        listening = false;
        SdkLogger.logDebug("sleep");
    }
}
