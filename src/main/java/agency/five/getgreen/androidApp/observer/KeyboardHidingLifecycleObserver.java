package agency.five.getgreen.androidApp.observer;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import utils.AppUtils;

/**
 * Hides the soft keyboard on callback d, using the view the provider returns at that moment.
 */
public final class KeyboardHidingLifecycleObserver implements DefaultLifecycleObserver {
	public final Function0<View> viewProvider;

	public KeyboardHidingLifecycleObserver(Function0<? extends View> viewProvider) {
		this.viewProvider = (Function0<View>) viewProvider;
	}

	@Override
	public final void d(LifecycleOwner owner) {
		AppUtils.hideKeyboard(viewProvider.invoke());
	}
}
