// Stand-in for the bug-reporting SDK's annotation handle (its artifact is not served): the dot a
// selected shape shows at its ends or corners, in the colour the shape gives it.
package selection;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public final class Handle {
    public PointF position = new PointF();
    public int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas) {
        paint.setColor(color);
        canvas.drawCircle(position.x, position.y, 12f, paint);
    }
}
