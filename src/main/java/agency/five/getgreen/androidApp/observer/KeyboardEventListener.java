/*
 * Registers one layout listener on the provided view's tree observer while the owner is resumed
 * and removes it on pause. Subclasses supply onKeyboardOpened and onKeyboardClosed, and the
 * listener is built holding a reference to this object.
 */
package agency.five.getgreen.androidApp.observer;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.keyboard.KeyboardLayoutListener;

import kotlin.jvm.functions.Function0;

public abstract class KeyboardEventListener implements DefaultLifecycleObserver {
	/**
	 * Guards against adding the listener twice when onResume repeats, and makes onPause a no-op
	 * when nothing was added.
	 */
	public boolean isAttached;

	public boolean isKeyboardOpen;

	public final Function0<View> viewProvider;

	public final KeyboardLayoutListener globalLayoutListener;

	public KeyboardEventListener(Function0<? extends View> viewProvider) {
		this.viewProvider = (Function0<View>) viewProvider;
		this.globalLayoutListener = new KeyboardLayoutListener(this);
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		if (isAttached) {
			return;
		}

		viewProvider.invoke().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
		isAttached = true;
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
		if (isAttached) {
			viewProvider.invoke().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
			isAttached = false;
		}
	}

	public abstract void onKeyboardOpened();
	public abstract void onKeyboardClosed();
}
