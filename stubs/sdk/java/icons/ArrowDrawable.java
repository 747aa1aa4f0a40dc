// Stand-in for the bug-reporting SDK's close/back icon drawable (its artifact is not served): a
// stroke in the given colour drawn as an arrow (back) or a cross (close), pointing the other way
// when mirrored.
package icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    public enum IconState {
        ARROW, CLOSE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    public boolean mirrored;
    private IconState state = IconState.CLOSE;

    public ArrowDrawable(Context context, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * density);
        size = (int) (24 * density);
    }

    public void setIconState(IconState state) {
        this.state = state;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float l = b.left + b.width() / 4f, r = b.right - b.width() / 4f, t = b.top + b.height() / 4f;
        float bottom = b.bottom - b.height() / 4f, cy = b.exactCenterY();
        canvas.save();
        if (mirrored) {
            canvas.scale(-1, 1, b.exactCenterX(), cy);
        }
        if (state == IconState.ARROW) {
            canvas.drawLine(l, cy, r, cy, paint);
            canvas.drawLine(l, cy, b.exactCenterX(), t, paint);
            canvas.drawLine(l, cy, b.exactCenterX(), bottom, paint);
        } else {
            canvas.drawLine(l, t, r, bottom, paint);
            canvas.drawLine(l, bottom, r, t, paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
