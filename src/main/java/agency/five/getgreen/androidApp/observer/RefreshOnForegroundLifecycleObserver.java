package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.robot.RefreshOnForegroundRobot;

/**
 * Refreshing stays enabled from callback b until onDestroy, and it is not tied to callbacks a and
 * c.
 */
public final class RefreshOnForegroundLifecycleObserver implements DefaultLifecycleObserver {

	public final RefreshOnForegroundRobot refreshOnForegroundRobot;

	@Override
	public final void b(LifecycleOwner owner) {
		refreshOnForegroundRobot.activate();
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		refreshOnForegroundRobot.deactivate();
	}

	public RefreshOnForegroundLifecycleObserver(RefreshOnForegroundRobot refreshOnForegroundRobot) {
		this.refreshOnForegroundRobot = refreshOnForegroundRobot;
	}
}
