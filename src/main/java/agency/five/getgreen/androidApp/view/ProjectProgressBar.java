/*
 * Horizontal bar that draws two adjacent segments: primary from the left edge and secondary right
 * after it, each as wide as its count's share of maxCount. The count setters redraw at once. The
 * color setters update the lazily created paints and take effect on the next draw.
 */
package agency.five.getgreen.androidApp.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kotlin.LazyKt;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.view.bind.PrimaryPaintProvider;
import app.view.bind.SecondaryPaintProvider;

public final class ProjectProgressBar extends View {


    public final Lazy primaryPaint = LazyKt.lazy(new PrimaryPaintProvider(this));

    public final Lazy secondaryPaint = LazyKt.lazy(new SecondaryPaintProvider(this));

    /**
     * The initial colors come from resources; setPrimaryColor and setSecondaryColor keep these
     * fields in step with the paints.
     */
    public int primaryColor = getResources().getColor(R.color.grass, null);

    public int secondaryColor = getResources().getColor(R.color.orange, null);

    public int primaryCount;

    public int secondaryCount;

    public int maxCount = 1000;

    public ProjectProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        Resources resources = getResources();

        setBackground(resources.getDrawable(R.drawable.bg_edit_text_default, null));
        // Clipping to the outline, which comes from the background drawable, keeps the drawn
        // segments inside the background's shape.
        setClipToOutline(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        super.onDraw(canvas);

        // Take width 300, maxCount 1000, primaryCount 200 and secondaryCount 100: the primary
        // segment ends at 60 and the secondary at 90. A maxCount of zero makes the float division
        // give infinity, or NaN when the product is zero.
        final float primaryCount2 = (float) (getWidth() * primaryCount) / maxCount;

        final float secondaryCount2 = (float) (getWidth() * secondaryCount) / maxCount + primaryCount2;

        canvas.drawRect(0.0F,
                0.0F,
                primaryCount2,
                getHeight(),
                getPrimaryPaint());

        canvas.drawRect(primaryCount2,
                0.0F,
                secondaryCount2,
                getHeight(),
                getSecondaryPaint());
    }

    public final void setMaxCount(int value) {
        maxCount = value;
        invalidate();
    }

    public final void setPrimaryColor(int color) {
        primaryColor = color;
        // There is no invalidate here, so the new color appears only when the view is next
        // redrawn.
        getPrimaryPaint().setColor(color);
    }

    public final void setPrimaryCount(int count) {
        primaryCount = count;
        invalidate();
    }

    public final void setSecondaryColor(int color) {
        secondaryColor = color;
        getSecondaryPaint().setColor(color);
    }

    public final void setSecondaryCount(int count) {
        secondaryCount = count;
        invalidate();
    }

    private final Paint getPrimaryPaint() {
        return (Paint) primaryPaint.getValue();
    }

    private final Paint getSecondaryPaint() {
        return (Paint) secondaryPaint.getValue();
    }

    public final int getMaxCount() {
        return maxCount;
    }

    public final int getPrimaryColor() {
        return primaryColor;
    }

    public final int getPrimaryCount() {
        return primaryCount;
    }

    public final int getSecondaryColor() {
        return secondaryColor;
    }

    public final int getSecondaryCount() {
        return secondaryCount;
    }
}
