/*
 * Applies a color tint to a drawable through Drawable.setTint.
 */
package app.tint;

import android.graphics.drawable.Drawable;

public final class TintUtils {

  public static void setTint(int color, Drawable drawable) {
    drawable.setTint(color);
  }
}
