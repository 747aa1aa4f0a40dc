/*
 * Draws a layer stack turned upside down, rotating the canvas 180 degrees about a pivot taken from
 * a separate drawable's size.
 */
package app.helpers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class RotatingLayerDrawable extends LayerDrawable {

    public final float rotationDegrees;
    public final Drawable drawable;

    @Override
    public final void draw(Canvas canvas) {
        // The save and the matching restore keep the rotation from affecting anything drawn on the
        // canvas afterwards.
        canvas.save();
        Drawable drawable = this.drawable;
        float centerX = (float) drawable.getBounds().width() / 2.0F;
        float centerY = (float) drawable.getBounds().height() / 2.0F;
        canvas.rotate(this.rotationDegrees, centerX, centerY);
        super.draw(canvas);
        canvas.restore();
    }

    public RotatingLayerDrawable(Drawable[] layers, Drawable drawable) {
        super(layers);
        this.rotationDegrees = 180.0F;
        this.drawable = drawable;
    }
}
