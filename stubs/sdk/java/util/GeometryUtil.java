// Stand-in for the bug-reporting SDK's annotation geometry helpers (its artifact is not served):
// a point at a distance and angle from another, the midpoint of two points, a line between two.
package util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public final class GeometryUtil {

    private GeometryUtil() {
    }

    /** The point at distance from center in the direction angleInDeg (0 = +x, 90 = +y). */
    public static PointF pointAt(float distance, float angleInDeg, PointF center) {
        double angle = Math.toRadians(angleInDeg);
        return new PointF((float) (center.x + distance * Math.cos(angle)), (float) (center.y + distance * Math.sin(angle)));
    }

    public static PointF midpoint(PointF a, PointF b) {
        return new PointF((a.x + b.x) / 2f, (a.y + b.y) / 2f);
    }

    public static void drawLine(Canvas canvas, PointF from, PointF to, Paint paint) {
        canvas.drawLine(from.x, from.y, to.x, to.y, paint);
    }
}
