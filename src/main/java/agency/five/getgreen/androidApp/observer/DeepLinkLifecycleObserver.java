package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.robot.DeepLinkRobot;

/**
 * Keeps deep link handling active only while the process lifecycle callback a to c span is in
 * effect.
 */
public final class DeepLinkLifecycleObserver implements DefaultLifecycleObserver {
	public final DeepLinkRobot deepLinkRobot;

	public DeepLinkLifecycleObserver(DeepLinkRobot deepLinkRobot) {
		this.deepLinkRobot = deepLinkRobot;
	}

	@Override
	public final void a(LifecycleOwner owner) {
		deepLinkRobot.activate();
	}

	@Override
	public final void c(LifecycleOwner owner) {
		deepLinkRobot.deactivate();
	}
}
