/*
 * Turns gesture-detector callbacks into tap and four-direction swipe events for a SwipeListener.
 * onFling picks the axis with the larger movement, then requires both distance and speed above
 * fixed limits. Vertical swipes also need a higher speed, chosen from display traits of the app
 * context. Any exception during measurement or dispatch is logged and the fling is reported as
 * unhandled.
 */
package gestures;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.actions3.AppContext;
import app.helpers.SdkLogger;

import display.DisplayTraits;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Returning true from onDown lets the detector go on to deliver onFling and tap confirmations
     * for this gesture.
     */
    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        this.listener.onSingleTap();
        return super.onSingleTapConfirmed(event);
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        float diffY;
        float diffX;
        float absDiffX;
        float absDiffY;
        try {
            diffY = end.getY() - start.getY();
            diffX = end.getX() - start.getX();
            absDiffX = Math.abs(diffX);
            absDiffY = Math.abs(diffY);
        } catch (Exception exception) {
            SdkLogger.logError(exception.getMessage());
            return false;
        }

        SwipeListener listener = this.listener;
        try {
            // Example: diffX 400, diffY 100, velocityX 1000 is horizontal; 400 > 300 and 1000 >
            // 800 give onSwipeRight. A tie goes to the vertical branch.
            if (absDiffX > absDiffY) {
                if (!(Math.abs(diffX) > this.SWIPE_THRESHOLD) || !(Math.abs(velocityX) > this.SWIPE_VELOCITY_THRESHOLD)) {
                    return false;
                }
                if (diffX > 0.0F) {
                    listener.onSwipeRight();
                } else {
                    listener.onSwipeLeft();
                }
            } else {
                if (!(Math.abs(diffY) > this.SWIPE_THRESHOLD) || !(Math.abs(velocityY) > this.SWIPE_VELOCITY_THRESHOLD)) {
                    return false;
                }
                // Vertical swipes must also pass a stricter velocity threshold
                if (diffY > 0.0F) {
                    float absVelocityY = Math.abs(velocityY);
                    Context context = AppContext.context;
                    // The limit is 3000 only when a context exists and the display has a low fling
                    // threshold; otherwise 6000, so velocityY 4000 fires nothing on most devices.
                    if (absVelocityY > (context != null ? !DisplayTraits.hasLowFlingThreshold(context) ? 6000.0F : 3000.0F : 6000.0F)) {
                        listener.onSwipeDown();
                    }
                } else {
                    float absVelocityY = Math.abs(velocityY);
                    Context context = AppContext.context;
                    if (absVelocityY > (context != null ? !DisplayTraits.hasLowFlingThreshold(context) ? 6000.0F : 3000.0F : 6000.0F)) {
                        listener.onSwipeUp();
                    }
                }
            }
            // Reached also when a vertical fling misses the higher limit, so the fling counts as
            // handled with no callback.
            return true;
        } catch (Exception exception) {
            SdkLogger.logError(exception.getMessage());
            return false;
        }
    }

    private final float SWIPE_THRESHOLD;

    private final float SWIPE_VELOCITY_THRESHOLD;

    public final SwipeListener listener;

    public SwipeGestureListener(SwipeListener listener) {
        // Distance limit in pixels and velocity limit in pixels per second, matching the units of
        // getX and fling velocities.
        this.SWIPE_THRESHOLD = 300.0F;
        this.SWIPE_VELOCITY_THRESHOLD = 800.0F;
        this.listener = listener;
    }

    public interface SwipeListener {
        void onSingleTap();

        void onSwipeDown();

        void onSwipeLeft();

        void onSwipeRight();

        void onSwipeUp();
    }
}
