/*
 * NestedScrollView that declines to intercept drags that are mostly horizontal, measured from the
 * touch-down point, so its children can handle them. All other events go to the normal
 * interception logic.
 */
package agency.five.getgreen.androidApp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalNestedScrollView extends NestedScrollView {

    public float deltaX;

    public float downX;

    public float downY;


    public VerticalNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        int action = event.getActionMasked();

        // 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions, such as up or cancel, go straight
        // to the superclass.
        if (action != 0) {

            if (action == 2) {

                float currentX = event.getX();
                float currentY = event.getY();

                deltaX = Math.abs(currentX - downX);

                float deltaY = Math.abs(currentY - downY);

                // Down at (100, 100) and a move to (130, 110) give 30 against 10, so that move is
                // left to the children; equal deltas still go to the superclass.
                if (deltaX > deltaY) {
                    // Mostly horizontal drag: don't intercept, leave it to the children
                    return false;
                }
            }

        } else {

            downX = event.getX();
            downY = event.getY();
        }

        return super.onInterceptTouchEvent(event);
    }
}
