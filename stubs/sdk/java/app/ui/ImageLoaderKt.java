// Stand-in for the bug-reporting SDK's keyboard helper (its artifact is not served): hides the soft
// keyboard of an activity's window.
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ImageLoaderKt {

    private ImageLoaderKt() {
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
