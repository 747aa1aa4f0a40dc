/*
 * Shows a blurred copy of a bitmap as a selectable rectangle. The constructor blurs the source
 * once. The inherited draw crops the blurred bitmap to the current bounds, and drawBitmap paints
 * that crop at the given position. Selection draws the four edges as an outline and puts a handle
 * on each corner. No vector path is built.
 */
package app.shape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import app.actions3.AppContext;
import app.blur.BlurUtils;
import util.GeometryUtil;
import selection.Bounds;
import selection.Handle;

public final class BitmapShape extends BaseBitmapShape {

    public final Context context;

    public BitmapShape(Bitmap bitmap, Context context) {
        this.context = context;
        // With a null bitmap, nothing is blurred and hasBitmap is not set, so draw later paints
        // nothing.
        if (bitmap != null) {
            this.bitmap = BlurUtils.blurBitmap(bitmap, context);
            hasBitmap = true;
        }
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public final void drawBitmap(Canvas canvas, Bitmap bitmap, float x, float y) {
        // A null paint draws the crop with default paint settings.
        canvas.drawBitmap(bitmap, x, y, null);
    }

    @Override
    public final void drawOutline(Canvas canvas, PointF lt, PointF rt, PointF rb, PointF lb) {
        // Top, left, right and bottom edges.
        Paint paint = outlinePaint;

        // 上下左右
        GeometryUtil.drawLine(canvas, lt, rt, paint);
        GeometryUtil.drawLine(canvas, lt, lb, paint);
        GeometryUtil.drawLine(canvas, rt, rb, paint);
        GeometryUtil.drawLine(canvas, rb, lb, paint);
    }

    @Override
    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public final Path buildPath(Bounds bounds) {
        return null;
    }

    @Override
    public final void drawHandles(Canvas canvas, Bounds boundary, Handle[] handles) {
        // Corners in order top-left, top-right, bottom-right, bottom-left. A handles array longer
        // than four would run past this array.
        PointF[] means = {
                new PointF(boundary.left, boundary.top),
                new PointF(boundary.right, boundary.top),
                new PointF(boundary.right, boundary.bottom),
                new PointF(boundary.left, boundary.bottom)
        };

        for (int i = 0; i < handles.length; i++) {
            Handle handle = handles[i];

            handle.position = means[i];
            // The color comes from AppContext, not from the shape's own color.
            handle.color = AppContext.getHandleColor();

            handles[i].draw(canvas);
        }
    }

    @Override
    public final void assignBounds(Bounds sourceBounds, Bounds targetBounds, boolean isSelection) {
        targetBounds.set(sourceBounds);
    }
}
