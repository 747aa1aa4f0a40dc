package agency.five.getgreen.androidApp.observer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;


/**
 * Hides the soft keyboard when the owner stops, using the view the provider returns at that moment.
 */
public final class KeyboardHidingLifecycleObserver implements DefaultLifecycleObserver {
	public final Function0<View> viewProvider;

	public KeyboardHidingLifecycleObserver(Function0<? extends View> viewProvider) {
		this.viewProvider = (Function0<View>) viewProvider;
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
		// The hideKeyboard of app.util4.AppUtils, an R8 merge whose other members are SDK
		// internals that no file holds.
		View view = viewProvider.invoke();
		view.clearFocus();
		((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
