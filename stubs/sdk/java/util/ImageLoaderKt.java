// Stand-in for the bug-reporting SDK's keyboard helper (its artifact is not served; the decompiler
// gave it this name), as the disclaimer screen (app.disclaimer.DisclaimerFragment) calls it on
// opening: hides the soft keyboard the report screen left open.
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ImageLoaderKt {
    private ImageLoaderKt() {
    }

    public static void prepare(Activity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && manager != null) {
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
