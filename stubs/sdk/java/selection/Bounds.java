// Stand-in for the bug-reporting SDK's annotation bounds (its artifact is not served): the box of a
// drawn shape, which edge each end of a line lies on (1 = left/top, 2 = right/bottom, 0 = none),
// and the box's corners once turned by the shape's angle.
package selection;

import android.graphics.PointF;
import android.graphics.RectF;

public final class Bounds extends RectF {
    public int startHorizontal;
    public int startVertical;
    public int endHorizontal;
    public int endVertical;
    public final PointF topLeft = new PointF();
    public final PointF topRight = new PointF();
    public final PointF bottomRight = new PointF();
    public final PointF bottomLeft = new PointF();

    public Bounds() {
    }

    /** The box spanned by two points, in either order. */
    public Bounds(PointF a, PointF b) {
        super(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
    }

    public void set(Bounds source) {
        super.set(source);
        startHorizontal = source.startHorizontal;
        startVertical = source.startVertical;
        endHorizontal = source.endHorizontal;
        endVertical = source.endVertical;
        topLeft.set(source.topLeft);
        topRight.set(source.topRight);
        bottomRight.set(source.bottomRight);
        bottomLeft.set(source.bottomLeft);
    }

    /** Places the corners on the box turned by angle degrees about its centre. */
    public void turnCorners(float angle) {
        float[] corners = {left, top, right, top, right, bottom, left, bottom};
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setRotate(angle, centerX(), centerY());
        matrix.mapPoints(corners);
        topLeft.set(corners[0], corners[1]);
        topRight.set(corners[2], corners[3]);
        bottomRight.set(corners[4], corners[5]);
        bottomLeft.set(corners[6], corners[7]);
    }
}
