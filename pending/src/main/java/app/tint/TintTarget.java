/*
 * Exposes a get and set pair for the drawable an implementer holds.
 */
package app.tint;

import android.graphics.drawable.Drawable;

public interface TintTarget {
  void setDrawable(Drawable drawable);

  Drawable getDrawable();
}
