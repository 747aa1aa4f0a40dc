/*
 * Turns the upsell dialog robot on at each resume of the owner and off at each pause, with no
 * handling of create, start, stop or destroy.
 */
package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.robot.SubscriptionUpsellDialogRobot;

/**
 * The upsell dialog robot is active only between onResume and onPause, and is deactivated on onPause.
 */
public final class SubscriptionUpsellDialogLifecycleObserver implements DefaultLifecycleObserver {
	/**
	 * Fixed at construction, so both callbacks act on this one robot instance.
	 */
	public final SubscriptionUpsellDialogRobot subscriptionUpsellDialogRobot;

	public SubscriptionUpsellDialogLifecycleObserver(SubscriptionUpsellDialogRobot subscriptionUpsellDialogRobot) {
		this.subscriptionUpsellDialogRobot = subscriptionUpsellDialogRobot;
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		subscriptionUpsellDialogRobot.activate();
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
		subscriptionUpsellDialogRobot.deactivate();
	}
}
