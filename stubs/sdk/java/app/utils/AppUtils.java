// Stand-in for the bug-reporting SDK's view helpers (its artifact is not served): dp to pixels on
// the context's screen.
package app.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AppUtils {
    private AppUtils() {
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
