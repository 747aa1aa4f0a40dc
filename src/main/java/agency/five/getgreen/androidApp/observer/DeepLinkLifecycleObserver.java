/*
 * Maps the owner's resume to DeepLinkRobot.activate and its pause to deactivate. The robot is
 * supplied once by the constructor and is never replaced.
 */
package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.robot.DeepLinkRobot;

/**
 * Keeps deep link handling active only while the owner is resumed.
 */
public final class DeepLinkLifecycleObserver implements DefaultLifecycleObserver {
	public final DeepLinkRobot deepLinkRobot;

	public DeepLinkLifecycleObserver(DeepLinkRobot deepLinkRobot) {
		this.deepLinkRobot = deepLinkRobot;
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		deepLinkRobot.activate();
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
		deepLinkRobot.deactivate();
	}
}
