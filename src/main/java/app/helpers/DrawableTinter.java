/*
 * Recolors a drawable with the tint color from FeatureFlags, clearing any earlier filter first;
 * SRC_IN keeps only the drawable's alpha shape.
 */
package app.helpers;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import flags.FeatureFlags;

public final class DrawableTinter {

    public static void tintDrawable(Drawable drawable) {
        int color = FeatureFlags.getTintColor();
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
