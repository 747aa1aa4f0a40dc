package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.viewjob.BaseFragment;

/**
 * The permission check and the keyboard hiding the settings screens call (app/util4/AppUtils.kt
 * holds the same functions among bundled-SDK code that does not compile yet).
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean hasPermission(BaseFragment<?> baseFragment, String permission) {
        return baseFragment.requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void hideKeyboard(View view) {
        view.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
