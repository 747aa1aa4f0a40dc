/*
 * Draws a recorded freehand path stretched to fill the current bounds. The constructor stores the
 * path's own bounding box. Each draw builds a matrix that maps that box onto the bounds and
 * applies it to a fresh copy of the path. contains reuses the matrix left by the latest draw to
 * map the recorded points, so hit testing follows what was last drawn. assignBounds keeps a box as
 * given when its size is nearly unchanged; otherwise it scales the target box evenly about its
 * centre.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import util.GeometryUtil;
import selection.Bounds;

import java.util.ArrayList;
import java.util.List;

public final class CustomPathShape extends StrokedShape {

    /**
     * The path's box at construction, in the path's own coordinates, used as the source rectangle
     * of every draw mapping.
     */
    public final RectF bounds;
    public final Matrix matrix;
    public final Path path;
    public final Paint pathPaint;
    /**
     * The caller's list is kept as given and is used only for hit testing.
     */
    public final List<PointF> points;

    public CustomPathShape(Path path, float strokeWidth, Paint paint, ArrayList<PointF> points) {
        super(strokeWidth, paint.getColor(), 0);

        this.path = path;
        // A copy, so later changes to the caller's paint do not change how this path draws.
        this.pathPaint = new Paint(paint);
        this.points = points;

        bounds = new RectF();
        path.computeBounds(bounds, true);

        matrix = new Matrix();
    }

    @Override
    public final void drawOutline(Canvas canvas, PointF lt, PointF rt, PointF rb, PointF lb) {
        Paint paint = outlinePaint;
        // 上下左右
        GeometryUtil.drawLine(canvas, lt, rt, paint);
        GeometryUtil.drawLine(canvas, lt, lb, paint);
        GeometryUtil.drawLine(canvas, rt, rb, paint);
        GeometryUtil.drawLine(canvas, rb, lb, paint);
    }

    @Override
    public final void draw(Canvas canvas,
                           Bounds bounds,
                           @SuppressWarnings("unused") Bounds view) {
        matrix.reset();
        RectF rect = new RectF(bounds);

        // The stored path stays in its recorded coordinates, and every draw transforms a new copy
        // of it.
        Path dest = new Path(path);
        // FILL scales x and y independently. A box 100 by 50 drawn into 200 by 200 is scaled 2
        // across and 4 down.
        matrix.setRectToRect(this.bounds, rect, Matrix.ScaleToFit.FILL);
        dest.transform(matrix);

        canvas.drawPath(dest, pathPaint);
    }

    @Override
    public final boolean contains(PointF point, Bounds bounds) {
        // Hit when any recorded point, mapped to the current bounds, lies within 50px
        float left = point.x - 50f;
        float top = point.y - 50f;
        float right = point.x + 50f;
        float bottom = point.y + 50f;
        final RectF rect = new RectF(left, top, right, bottom);
        // Before the first draw the matrix is identity, so points are tested in recorded
        // coordinates. An empty list never hits.
        for (PointF from : points) {
            float[] to = new float[2];
            matrix.mapPoints(to, new float[]{from.x, from.y});
            if (rect.contains(to[0], to[1])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void assignBounds(Bounds sourceBounds, Bounds targetBounds, @SuppressWarnings("unused") boolean isSelection) {
        // Sizes within one unit on both axes count as unchanged, and the source box is copied.
        if (Math.abs(targetBounds.width() - sourceBounds.width()) < 1f
                && Math.abs(targetBounds.height() - sourceBounds.height()) < 1f) {
            targetBounds.set(sourceBounds);
        } else {
            // Takes the larger of the two ratios so both dimensions grow together. A source of 200
            // by 100 against a target of 100 by 100 gives 2, and the target becomes 200 by 200
            // about the same centre.
            float scale = Math.max(sourceBounds.width() / targetBounds.width(),
                    sourceBounds.height() / targetBounds.height());
            final Matrix matrix = new Matrix();
            matrix.postScale(scale,
                    scale,
                    targetBounds.centerX(),
                    targetBounds.centerY());
            matrix.mapRect(targetBounds);
        }
    }
}
