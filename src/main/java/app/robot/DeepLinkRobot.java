/*
 * Marker for the deep-link robot; it adds nothing to Robot's activate and deactivate.
 */
package app.robot;

public interface DeepLinkRobot extends Robot {
}
