package agency.five.getgreen.androidApp.observer;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard when the owner stops, using the view the provider returns at that
 * moment (the body of AppUtils.hideKeyboard, whose holder app/util4/AppUtils waits in pending/).
 */
public final class KeyboardHidingLifecycleObserver implements DefaultLifecycleObserver {
	public final Function0<View> viewProvider;

	public KeyboardHidingLifecycleObserver(Function0<? extends View> viewProvider) {
		this.viewProvider = (Function0<View>) viewProvider;
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
		View view = viewProvider.invoke();
		view.clearFocus();
		((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
