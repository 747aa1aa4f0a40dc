/*
 * Turns accelerometer readings into shake events. Each sample taken at least 400 ms after the last
 * is compared with the previous one. A large enough change, at most once per 2000 ms, marks the
 * listener as the active trigger in AppState and starts its callback.
 */
package app.helpers;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import invocation.AppState;

import java.util.concurrent.atomic.AtomicReference;

public final class ShakeDetector implements SensorEventListener {

    public long lastUpdateTime;
    public final ShakeDetector.ShakeListener listener;
    public float lastX;
    public float lastY;
    public float lastZ;
    public long lastShakeTime;
    public int shakeThreshold;
    public final SensorManager sensorManager;
    public final Sensor accelerometer;

    public ShakeDetector(Context context, ShakeDetector.ShakeListener listener) {
        this.lastUpdateTime = 0L;
        this.lastShakeTime = 0L;
        this.shakeThreshold = 650;
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        // Type 1 is the accelerometer; the constructor only looks it up and does not register this
        // listener.
        this.accelerometer = this.sensorManager.getDefaultSensor(1);
        this.listener = listener;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        // 1 is the accelerometer sensor type
        if (type == 1) {
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            long now = System.currentTimeMillis();
            long elapsed = now - this.lastUpdateTime;
            // Samples within 400 ms of the last one are skipped without moving the baseline; the
            // first event compares against time 0, giving a near-zero speed that only sets the
            // baseline.
            if (elapsed > 400L) {
                // Change of the axis sum per millisecond, scaled by 10000: a sum shift of 30 over
                // 450 ms gives about 667, above the default threshold of 650.
                float speed = Math.abs(x + y + z - this.lastX - this.lastY - this.lastZ) / (float) elapsed * 10000.0F;
                boolean overThreshold = speed > (float) this.shakeThreshold;
                boolean pastCooldown = now - this.lastShakeTime > 2000L;

                if (overThreshold && pastCooldown) {
                    SdkLogger.logInfo("shake detected, invoking shakeDetectedListener");
                    // The listener passed to the constructor must be an app.input.ShakeListener,
                    // or this cast throws ClassCastException.
                    app.input.ShakeListener shakeListener = (app.input.ShakeListener) this.listener;
                    SdkLogger.logDebug("Shake detected, invoking SDK");
                    AtomicReference<app.input.Buffer2> invokeListener = AppState.getInstance().activeTrigger;
                    if (invokeListener != null) {
                        invokeListener.set(shakeListener);
                    }

                    this.lastShakeTime = now;
                    shakeListener.callback.start();
                }

                this.lastUpdateTime = now;
                this.lastX = x;
                this.lastY = y;
                this.lastZ = z;
            }
        }

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface ShakeListener {
    }
}
