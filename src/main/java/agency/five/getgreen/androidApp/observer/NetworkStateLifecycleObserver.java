/*
 * Forwards the owner's resume to NetworkStateRobot.activate and its pause to deactivate. A resume
 * after a pause activates the robot again, so activate may be called many times over the owner's
 * life.
 */
package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.robot.NetworkStateRobot;

/**
 * Network state tracking runs only between onResume and onPause.
 */
public final class NetworkStateLifecycleObserver implements DefaultLifecycleObserver {
	public final NetworkStateRobot networkStateRobot;

	public NetworkStateLifecycleObserver(NetworkStateRobot networkStateRobot) {
		this.networkStateRobot = networkStateRobot;
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		networkStateRobot.activate();
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
		networkStateRobot.deactivate();
	}
}
