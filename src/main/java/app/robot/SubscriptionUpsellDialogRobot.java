/*
 * Marker for the subscription-upsell dialog robot; it adds nothing to Robot's activate and
 * deactivate.
 */
package app.robot;

public interface SubscriptionUpsellDialogRobot extends Robot {
}
