package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.foreground.ForegroundStatePublisher;

/**
 * Publishes false on callback d and true on callback e, so subscribers see the app's foreground
 * state.
 */
public final class ForegroundStateLifecycleObserver implements DefaultLifecycleObserver {
	public final ForegroundStatePublisher foregroundStatePublisher;

	public ForegroundStateLifecycleObserver(ForegroundStatePublisher foregroundStatePublisher) {
		this.foregroundStatePublisher = foregroundStatePublisher;
	}

	@Override
	public final void d(LifecycleOwner owner) {
		foregroundStatePublisher.publish(false);
	}

	@Override
	public final void e(LifecycleOwner owner) {
		foregroundStatePublisher.publish(true);
	}
}
