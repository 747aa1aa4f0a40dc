// Stand-in for the bug-reporting SDK's annotation shape base (its artifact is not served): the
// shape's stroke paint (colour, width) and the paint of its outline once selected, and what each
// shape answers to the annotation view: its path, drawing, outline, handles, move, new bounds and
// hit test, all in the coordinates of the annotated image.
package app.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import selection.Bounds;
import selection.Handle;

public abstract class BaseShape {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Whether the shape shows part of an image (a blurred area) rather than strokes. */
    public boolean hasBitmap;

    public BaseShape(int color, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        outlinePaint.setColor(Color.GRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2f);
    }

    public abstract Path buildPath(Bounds bounds);

    public abstract void draw(Canvas canvas, Bounds bounds, Bounds view);

    public abstract void drawOutline(Canvas canvas, PointF lt, PointF rt, PointF rb, PointF lb);

    public abstract void drawHandles(Canvas canvas, Bounds boundary, Handle[] handles);

    /** Sets virtualCoordinates to canvasCoordinates moved by the offset. */
    public abstract void translate(Bounds virtualCoordinates, Bounds canvasCoordinates, int offsetX, int offsetY);

    public abstract void assignBounds(Bounds sourceBounds, Bounds targetBounds, boolean isSelection);

    public abstract boolean contains(PointF point, Bounds bounds);
}
