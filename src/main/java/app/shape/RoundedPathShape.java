/*
 * Draws a rounded closed outline inside its box. updatePath rebuilds the inherited outlinePath: an
 * oval when the angle is exactly 0 or 180, otherwise four cubic curves through the midpoints of
 * the box's corner-point edges. drawShape strokes the path returned by buildPath with the
 * inherited paint. Selection draws the four box edges.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import util.GeometryUtil;
import selection.Bounds;

public final class RoundedPathShape extends StrokedShape {

    public RoundedPathShape(float strokeWidth,
                            int color,
                            int startAngle) {
        super(strokeWidth, color, startAngle);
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
    public final void updatePath(Bounds bounds) {
        final Path path = outlinePath;
        path.reset();

        // An oval when unrotated, otherwise a smooth curve through the edge midpoints
        if (angle == 0 || angle == 180) {
            path.addOval(bounds, Path.Direction.CW);
        } else {
            final PointF topLeft = bounds.topLeft;
            final PointF topRight = bounds.topRight;
            final PointF bottomRight = bounds.bottomRight;
            final PointF bottomLeft = bounds.bottomLeft;

            // m14 and m16 sit a quarter and three quarters of the way along the top edge. The
            // other edges follow the same pattern.
            final PointF m12 = GeometryUtil.midpoint(topLeft, topRight);
            final PointF m14 = GeometryUtil.midpoint(topLeft, m12);
            final PointF m16 = GeometryUtil.midpoint(topRight, m12);

            final PointF m23 = GeometryUtil.midpoint(topRight, bottomRight);
            final PointF m22 = GeometryUtil.midpoint(topRight, m23);
            final PointF m24 = GeometryUtil.midpoint(bottomRight, m23);

            final PointF m34 = GeometryUtil.midpoint(bottomRight, bottomLeft);
            final PointF m33 = GeometryUtil.midpoint(bottomRight, m34);
            final PointF m35 = GeometryUtil.midpoint(bottomLeft, m34);

            final PointF m41 = GeometryUtil.midpoint(bottomLeft, topLeft);
            final PointF m43 = GeometryUtil.midpoint(bottomLeft, m41);
            final PointF m45 = GeometryUtil.midpoint(topLeft, m41);

            path.moveTo(m12.x, m12.y);
            // Each curve runs from one edge midpoint to the next. Its control points are a quarter
            // of each edge away from the shared corner. For a square 0 to 100, this curve goes
            // from (50,0) to (100,50) with controls (75,0) and (100,25).
            path.cubicTo(m16.x, m16.y, m22.x, m22.y, m23.x, m23.y);
            path.cubicTo(m24.x, m24.y, m33.x, m33.y, m34.x, m34.y);
            path.cubicTo(m35.x, m35.y, m43.x, m43.y, m41.x, m41.y);
            path.cubicTo(m45.x, m45.y, m14.x, m14.y, m12.x, m12.y);
            // The last curve returns to m12, and close marks the outline as one closed contour.
            path.close();
        }
    }

    @Override
    public final void drawShape(Canvas canvas, Bounds bounds) {
        final Path path = buildPath(bounds);
        canvas.drawPath(path, paint);
    }
}
