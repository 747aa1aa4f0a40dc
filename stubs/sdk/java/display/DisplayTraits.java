// Stand-in for the bug-reporting SDK's display helper (its artifact is not served): whether the
// screen is a small one (smallest width below 360dp), on which a slower fling already counts as a
// swipe.
package display;

import android.content.Context;

public final class DisplayTraits {
    private DisplayTraits() {
    }

    public static boolean hasLowFlingThreshold(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 360;
    }
}
