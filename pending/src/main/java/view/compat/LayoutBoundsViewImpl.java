package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Compatibility implementation of setLeftTopRightBottom.
 */
public class LayoutBoundsViewImpl extends MatrixViewImpl {

    // Cleared once the platform method turns out to be missing.
    public static boolean useLeftTopRightBottom = true;

    /**
     * Without the platform method the view's bounds stay as they were. The flag is static, so the
     * failed lookup happens only once.
     */
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (useLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                useLeftTopRightBottom = false;
            }
        }
    }

}
