/*
 * Base for shapes that show part of a bitmap. draw cuts out the region of the bitmap covered by
 * the bounds, clamped to the bitmap's size, and passes that crop and its position to the
 * subclass's drawBitmap. Moving the box only shifts its edges by an offset. Hit testing accepts
 * points within a margin outside the box.
 */
package app.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import selection.Bounds;

public abstract class BaseBitmapShape extends BaseShape {

    /**
     * When this is null, draw paints nothing.
     */
    public Bitmap bitmap;

    public BaseBitmapShape() {
        super(Color.RED, 0f);
    }

    @Override
    public final void draw(Canvas canvas, Bounds bounds, @SuppressWarnings("unused") Bounds view) {
        if (bitmap != null) {
            float x = bounds.left;
            float y = bounds.top;
            float w = bounds.width();
            float h = bounds.height();

            // Clip the requested area to the bitmap
            if (x < 0) {
                w += x;
                x = 0;
            }
            if (y < 0) {
                h += y;
                y = 0;
            }
            // Clamps the far edges. For a 100px-wide bitmap with x 80 and w 50, w becomes 20.
            if (x + w > bitmap.getWidth()) {
                w = bitmap.getWidth() - x;
            }
            if (y + h > bitmap.getHeight()) {
                h = bitmap.getHeight() - y;
            }

            // A box wholly outside the bitmap leaves w or h at zero or below and is skipped.
            // Bitmap.createBitmap would throw on a non-positive size.
            if (w > 0 && h > 0) {
                // The float crop is truncated to whole pixels.
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) w, (int) h);
                float left = bounds.left;
                float top = bounds.top;
                // A crop taken from the left or top edge is drawn at the bitmap origin, so the
                // visible part stays put. With bounds -10 to 40, the 40px crop is drawn at x 0.
                if (bounds.left < 0) {
                    left = x;
                }
                if (bounds.top < 0) {
                    top = y;
                }
                drawBitmap(canvas, bitmap1, left, top);
            }
        }
    }

    public abstract void drawBitmap(Canvas canvas,
                                    Bitmap bitmap,
                                    float x,
                                    float y);

    @Override
    public final void translate(Bounds virtualCoordinates, Bounds canvasCoordinates, int offsetX, int offsetY) {
        virtualCoordinates.left = canvasCoordinates.left + offsetX;
        virtualCoordinates.top = canvasCoordinates.top + offsetY;
        virtualCoordinates.right = canvasCoordinates.right + offsetX;
        virtualCoordinates.bottom = canvasCoordinates.bottom + offsetY;
    }

    @Override
    public boolean contains(PointF point, Bounds bounds) {
        // Grows the box on every side by the stroke width plus 20. With stroke width 0, a box from
        // 0 to 100 accepts points from -20 to 120.
        float outset = paint.getStrokeWidth() + 20f;
        RectF rect = new RectF(bounds);
        rect.inset(-outset, -outset);
        return rect.contains((int) point.x, (int) point.y);
    }
}
