/*
 * Draws a straight line between two point objects, with a two-stroke arrowhead at the end when
 * kind is "arrow", and supports selecting, moving and resizing it. updateBounds writes the box
 * around the two points into a Bounds and records which edge each point lies on. draw reads those
 * flags to move the points onto the current edges before it builds the path, so stretching the box
 * carries the endpoints with it. contains calls updateBounds first, so each hit test also
 * refreshes the flags. Handles 0 and 1 are given the point objects themselves.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import util.GeometryUtil;
import selection.Bounds;
import selection.Handle;

public final class ArrowLineShape extends BaseShape {

    /**
     * Strokes both the shaft and the head, and its color is reused for the two handles.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PointF startPoint;
    public PointF endPoint;
    /**
     * Only the exact value "arrow" adds the head; null or any other value draws the bare line.
     */
    public String kind;
    public float arrowSize;

    /**
     * The given point objects are stored, not copied, so draw's edge snapping changes them for any
     * caller that holds them. kind starts as null, which means a plain line.
     */
    public ArrowLineShape(final PointF startPoint, final PointF endPoint, int color, float strokeWidth) {
        super(color, strokeWidth);

        final Paint paint = strokePaint;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public final Path buildPath(Bounds bounds) {
        final Path path = new Path();

        // Direction from start to end in degrees; for example, start (0,0) and end (10,10) gives
        // 45.
        final float angleInDeg = (float) Math.toDegrees(Math.atan2(endPoint.y - startPoint.y,
                endPoint.x - startPoint.x));

        // The offsets 225 and 135 are 45 degrees either side of 180 from the line direction, so
        // the two arm tips lie 60 units from endPoint, symmetric about the reversed line.
        final PointF leftPoint = GeometryUtil.pointAt(60f, angleInDeg + 225f, endPoint);
        final PointF rightPoint = GeometryUtil.pointAt(60f, angleInDeg + 135f, endPoint);

        path.moveTo(startPoint.x, startPoint.y);

        // The shaft stops one unit right of and below endPoint, while both arms meet endPoint
        // exactly.
        path.lineTo(endPoint.x + 1f, endPoint.y + 1f);
        if ("arrow".equals(kind)) {
            // Starting a new subpath keeps the shaft end from being joined to the first arm tip.
            path.moveTo(leftPoint.x, leftPoint.y);
            path.lineTo(endPoint.x, endPoint.y);
            path.lineTo(rightPoint.x, rightPoint.y);
        }

        return path;
    }

    @Override
    public final void draw(Canvas canvas, Bounds bounds, Bounds view) {
        // Snap the end points to the edges recorded in the bounds (1 = left/top, 2 = right/bottom)
        if (bounds.startHorizontal == 1) {
            startPoint.x = bounds.left;
        } else if (bounds.startHorizontal == 2) {
            startPoint.x = bounds.right;
        }
        if (bounds.startVertical == 1) {
            startPoint.y = bounds.top;
        } else if (bounds.startVertical == 2) {
            startPoint.y = bounds.bottom;
        }

        if (bounds.endHorizontal == 1) {
            endPoint.x = bounds.left;
        } else if (bounds.endHorizontal == 2) {
            endPoint.x = bounds.right;
        }
        if (bounds.endVertical == 1) {
            endPoint.y = bounds.top;
        } else if (bounds.endVertical == 2) {
            endPoint.y = bounds.bottom;
        }
        // buildPath does not use its bounds argument; only the snapped points shape the path.
        final Path path = buildPath(bounds);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Draws nothing, so a selected line shows only its two handles.
     */
    @Override
    public final void drawOutline(Canvas canvas, PointF lt, PointF rt, PointF rb, PointF lb) {
    }

    @Override
    public final void drawHandles(Canvas canvas, Bounds boundary, Handle[] handles) {
        final Paint paint = strokePaint;
        final int color = paint.getColor();
        // Each handle gets the point object itself, so anything that moves the handle position
        // also moves the line end. Only the first two handles are used.
        handles[0].position = startPoint;
        handles[1].position = endPoint;

        for (int i = 0; i < 2; i++) {
            final Handle handle = handles[i];
            handle.color = color;
            handle.draw(canvas);
        }
    }

    @Override
    public final void translate(Bounds virtualCoordinates, Bounds canvasCoordinates, int offsetX, int offsetY) {
        // Only the box is offset here. The points follow at the next draw, when they snap to the
        // shifted edges.
        virtualCoordinates.left = canvasCoordinates.left + offsetX;
        virtualCoordinates.top = canvasCoordinates.top + offsetY;
        virtualCoordinates.right = canvasCoordinates.right + offsetX;
        virtualCoordinates.bottom = canvasCoordinates.bottom + offsetY;
    }

    @Override
    public final void assignBounds(Bounds sourceBounds, Bounds targetBounds, boolean isSelection) {
        // Copies the box unchanged, whatever isSelection is.
        targetBounds.set(sourceBounds);
    }

    @Override
    public final boolean contains(PointF point, Bounds bounds) {
        // Side effect: the edge flags that draw relies on are rewritten from the current points.
        this.updateBounds(bounds);
        final float angleInDeg = (float) Math.toDegrees(Math.atan2(endPoint.y - startPoint.y,
                endPoint.x - startPoint.x));

        // Hit area is a band 60px wide on each side of the line
        final PointF leftTop = GeometryUtil.pointAt(60f, angleInDeg + 90f, startPoint);
        // The four corners are perpendicular to the line at both ends. Together they form a
        // rectangle 120 units across that is centred on the shaft.
        final PointF leftBottom = GeometryUtil.pointAt(60f, angleInDeg + 270f, startPoint);
        final PointF rightBottom = GeometryUtil.pointAt(60f, angleInDeg + 270f, endPoint);
        final PointF rightTop = GeometryUtil.pointAt(60f, angleInDeg + 90f, endPoint);

        final Region pathRegion = new Region();
        final RectF rect = new RectF();
        final Path path = new Path();

        path.moveTo(leftTop.x, leftTop.y);
        path.lineTo(leftBottom.x, leftBottom.y);
        path.lineTo(rightBottom.x, rightBottom.y);
        path.lineTo(rightTop.x, rightTop.y);
        path.close();
        // The float bounds of the band become the integer clip region, and Region.setPath needs
        // one to rasterise the path.
        path.computeBounds(rect, true);

        Region clip = new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        pathRegion.setPath(path, clip);

        // The point is truncated to whole pixels before the region test.
        return pathRegion.contains((int) point.x, (int) point.y);
    }

    public final void updateBounds(Bounds bounds) {
        final float startX = startPoint.x;
        final float endX = endPoint.x;
        // Equal x values take the else branch. With both x values at 30, left and right are both
        // 30, start is flagged 2 and end is flagged 1, and draw puts both points back at 30.
        if (startX < endX) {
            bounds.left = startX;
            bounds.right = endX;
            bounds.startHorizontal = 1;
            bounds.endHorizontal = 2;
        } else {
            bounds.right = startX;
            bounds.left = endX;
            bounds.startHorizontal = 2;
            bounds.endHorizontal = 1;
        }
        final float startY = startPoint.y;
        final float endY = endPoint.y;
        // As with x, equal y values flag start as bottom and end as top.
        if (startY < endY) {
            bounds.top = startY;
            bounds.bottom = endY;
            bounds.startVertical = 1;
            bounds.endVertical = 2;
        } else {
            bounds.bottom = startY;
            bounds.top = endY;
            bounds.startVertical = 2;
            bounds.endVertical = 1;
        }
    }
}
