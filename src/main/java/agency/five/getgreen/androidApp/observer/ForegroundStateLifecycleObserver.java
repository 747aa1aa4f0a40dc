package agency.five.getgreen.androidApp.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.foreground.ForegroundStatePublisher;

/**
 * Publishes false on stop and true on start, so subscribers see the app's foreground
 * state.
 */
public final class ForegroundStateLifecycleObserver implements DefaultLifecycleObserver {
	public final ForegroundStatePublisher foregroundStatePublisher;

	public ForegroundStateLifecycleObserver(ForegroundStatePublisher foregroundStatePublisher) {
		this.foregroundStatePublisher = foregroundStatePublisher;
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
		foregroundStatePublisher.publish(false);
	}

	@Override
	public final void onStart(LifecycleOwner owner) {
		foregroundStatePublisher.publish(true);
	}
}
