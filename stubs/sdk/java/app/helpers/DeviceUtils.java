// Stand-in for the bug-reporting SDK's device helpers (its artifact is not served): whether the
// context's layout runs right to left.
package app.helpers;

import android.content.Context;
import android.view.View;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
