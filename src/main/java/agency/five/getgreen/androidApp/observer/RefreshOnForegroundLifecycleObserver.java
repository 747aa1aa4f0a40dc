package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.robot.RefreshOnForegroundRobot;

/**
 * Refreshing stays enabled from onCreate until onDestroy, and it is not tied to onResume and
 * onPause.
 */
public final class RefreshOnForegroundLifecycleObserver implements DefaultLifecycleObserver {

	public final RefreshOnForegroundRobot refreshOnForegroundRobot;

	@Override
	public final void onCreate(LifecycleOwner owner) {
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
