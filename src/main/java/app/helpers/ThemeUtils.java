/*
 * Reads values of attributes from a context's current theme.
 */
package app.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class ThemeUtils {

    public static int getColorFromAttr(Context context, int attr) {
        int[] attrs = new int[]{attr};
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs);
        // Yields 0 if the theme leaves the attribute unset.
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    public static int resolveAttrData(int attr, Context context) {
        TypedValue value = new TypedValue();
        // Reference chains are followed; the boolean result is ignored, so an unresolved attribute
        // returns the fresh TypedValue's data of 0.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

}
