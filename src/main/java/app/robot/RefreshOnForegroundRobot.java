/*
 * Marker for the refresh-on-foreground robot; it adds nothing to Robot's activate and deactivate.
 */
package app.robot;

public interface RefreshOnForegroundRobot extends Robot {
}
