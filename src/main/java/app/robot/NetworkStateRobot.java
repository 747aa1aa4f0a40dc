/*
 * Marker for the network-state robot; it adds nothing to Robot's activate and deactivate.
 */
package app.robot;

public interface NetworkStateRobot extends Robot {
}
