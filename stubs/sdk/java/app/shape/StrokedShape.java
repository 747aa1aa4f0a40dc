// Stand-in for the bug-reporting SDK's stroked box shape (its artifact is not served): a box turned
// by its angle, its corners joined (updatePath) and stroked with the shape's paint (drawShape);
// handles at its corners; a hit anywhere in the box grown by the stroke width and 20px.
package app.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.actions3.AppContext;
import selection.Bounds;
import selection.Handle;

public abstract class StrokedShape extends BaseShape {
    public int angle;
    public final Path outlinePath = new Path();

    public StrokedShape(float strokeWidth, int color, int angle) {
        super(color, strokeWidth);
        this.angle = angle;
    }

    /** The box's turned corners joined. */
    public void updatePath(Bounds bounds) {
        outlinePath.reset();
        outlinePath.moveTo(bounds.topLeft.x, bounds.topLeft.y);
        outlinePath.lineTo(bounds.topRight.x, bounds.topRight.y);
        outlinePath.lineTo(bounds.bottomRight.x, bounds.bottomRight.y);
        outlinePath.lineTo(bounds.bottomLeft.x, bounds.bottomLeft.y);
        outlinePath.close();
    }

    @Override
    public Path buildPath(Bounds bounds) {
        bounds.turnCorners(angle);
        updatePath(bounds);
        return outlinePath;
    }

    public void drawShape(Canvas canvas, Bounds bounds) {
        canvas.drawPath(buildPath(bounds), paint);
    }

    @Override
    public void draw(Canvas canvas, Bounds bounds, Bounds view) {
        drawShape(canvas, bounds);
    }

    @Override
    public void drawHandles(Canvas canvas, Bounds boundary, Handle[] handles) {
        boundary.turnCorners(angle);
        PointF[] corners = {boundary.topLeft, boundary.topRight, boundary.bottomRight, boundary.bottomLeft};
        for (int i = 0; i < handles.length && i < corners.length; i++) {
            handles[i].position = new PointF(corners[i].x, corners[i].y);
            handles[i].color = AppContext.getHandleColor();
            handles[i].draw(canvas);
        }
    }

    @Override
    public void translate(Bounds virtualCoordinates, Bounds canvasCoordinates, int offsetX, int offsetY) {
        virtualCoordinates.left = canvasCoordinates.left + offsetX;
        virtualCoordinates.top = canvasCoordinates.top + offsetY;
        virtualCoordinates.right = canvasCoordinates.right + offsetX;
        virtualCoordinates.bottom = canvasCoordinates.bottom + offsetY;
    }

    @Override
    public void assignBounds(Bounds sourceBounds, Bounds targetBounds, boolean isSelection) {
        targetBounds.set(sourceBounds);
    }

    @Override
    public boolean contains(PointF point, Bounds bounds) {
        float outset = paint.getStrokeWidth() + 20f;
        RectF rect = new RectF(bounds);
        rect.inset(-outset, -outset);
        return rect.contains(point.x, point.y);
    }
}
