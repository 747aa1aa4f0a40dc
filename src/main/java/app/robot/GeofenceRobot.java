/*
 * Marker for the geofence robot; it adds nothing to Robot's activate and deactivate.
 */
package app.robot;

public interface GeofenceRobot extends Robot {
}
