/*
 * Ties the geofence robot only to the owner's create and destroy events, so pausing or stopping
 * the owner leaves geofencing untouched.
 */
package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.robot.GeofenceRobot;

/**
 * Geofencing stays active from onCreate until the process lifecycle is destroyed.
 */
public final class GeofencingLifecycleObserver implements DefaultLifecycleObserver {
	public final GeofenceRobot geofencingRobot;

	public GeofencingLifecycleObserver(GeofenceRobot geofencingRobot) {
		this.geofencingRobot = geofencingRobot;
	}

	@Override
	public final void onCreate(LifecycleOwner owner) {
		geofencingRobot.activate();
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		geofencingRobot.deactivate();
	}
}
