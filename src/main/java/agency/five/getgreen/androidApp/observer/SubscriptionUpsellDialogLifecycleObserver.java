package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.robot.SubscriptionUpsellDialogRobot;

/**
 * The upsell dialog robot is active only between callbacks a and c, and is deactivated on c.
 */
public final class SubscriptionUpsellDialogLifecycleObserver implements DefaultLifecycleObserver {
	public final SubscriptionUpsellDialogRobot subscriptionUpsellDialogRobot;

	public SubscriptionUpsellDialogLifecycleObserver(SubscriptionUpsellDialogRobot subscriptionUpsellDialogRobot) {
		this.subscriptionUpsellDialogRobot = subscriptionUpsellDialogRobot;
	}

	@Override
	public final void a(LifecycleOwner owner) {
		subscriptionUpsellDialogRobot.activate();
	}

	@Override
	public final void c(LifecycleOwner owner) {
		subscriptionUpsellDialogRobot.deactivate();
	}
}
