/*
 * Turns a two-finger swipe to the left into a call to the callback. start builds the gesture
 * detector later, on a posted task, and a generation counter drops that task if flush or another
 * start ran first. onEvent forwards touch events to the detector and marks moves made with two or
 * more pointers. FlingListener then accepts only a leftward, mainly horizontal fling that follows
 * such a move, records this listener as the active trigger and invokes the callback. Detector
 * state and the generation are changed only while holding this object's lock.
 */
package app.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.context.ContextProvider;
import invocation.AppState;
import app.core.EventCallback;
import app.gestures.GestureHelper;
import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Detects a two-finger swipe to the left and invokes the callback.
 */
public final class TwoFingerSwipeListener implements Buffer2 {
    // scrolled using two fingers
    public boolean twoFingerSwipe = false;

    /**
     * Null until the posted start task runs and again after flush; onEvent drops events while it
     * is null.
     */
    public GestureHelper gestureDetector;

    public final EventCallback callback;

    /**
     * Set together with the detector under the lock, so true means events are being processed.
     */
    public volatile boolean ready;

    public final Context context;

    public FlingListener flingListener;

    /**
     * Every start and flush increments this value. For example, start sets it to 1 and a flush
     * before the task runs sets it to 2, so the task sees 1 != 2 and installs nothing.
     */
    private int generation;

    @Override
    public void onEvent(Object o) {
        this.onEvent((MotionEvent) o);
    }

    public void onEvent(MotionEvent event) {
        synchronized (this) {
            // if the detector hasn't been initialized yet - ignore incoming events
            if (gestureDetector == null) return;

            // a move with a single finger is ignored,
            // wait until second finger touch
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                // Single-finger moves never reach the detector. Down and up events are always
                // forwarded, and the flag stays set until the next fling.
                if (event.getPointerCount() < 2) return;
                twoFingerSwipe = true;
            }

            // Runs under the lock, so flush cannot null the detector in the middle of the call.
            gestureDetector.impl.detector.onTouchEvent(event);
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public TwoFingerSwipeListener(Context context, EventCallback callback) {
        super();

        this.context = context;
        this.callback = callback;
    }

    @Override
    public void start() {
        synchronized (this) {
            // Captures the generation for this start, so the task can tell later whether it has
            // been superseded.
            final int startGeneration = ++generation;
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    Context sdkClientContext;

                    // API level 29 and below uses the constructor's context; newer levels ask
                    // ContextProvider. A null context skips setup and leaves ready false.
                    if(Build.VERSION.SDK_INT <= 29) {
                        sdkClientContext = context;
                    } else {
                        sdkClientContext = ContextProvider.instance.getContext();
                    }

                    if(sdkClientContext!=null) {
                        try {
                            synchronized (TwoFingerSwipeListener.this) {
                                // Checked under the same lock that flush takes, so a stale task
                                // cannot install a detector after a flush.
                                if (startGeneration != generation) return;
                                flingListener = new FlingListener();
                                gestureDetector = new GestureHelper(sdkClientContext, flingListener);
                                ready = true;
                            }
                        } catch (Exception ex) {
                            // A failed detector setup is logged, and the listener stays not ready.
                            SdkLogger.logError(ex.getMessage() != null ? ex.getMessage() : "Couldn't initialize GestureDetector");
                        }
                    }

                }
            });
        }
    }

    @Override
    public void flush() {
        synchronized (this) {
            // Invalidates any start task that is still pending.
            generation++;
            flingListener = null;
            gestureDetector = null;
            ready = false;
        }
    }

    @Override
    public boolean isEmpty() {
        // is ready means is listening
        return ready;
    }

    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent from, MotionEvent to, float velocityX, float velocityY) {
            boolean swipedLeft = false;

            // A fling with either event null, or one moving right, counts as not left.
            if ((from != null && to != null) && from.getX() > to.getX()) {
                // check horizontal distance and filter out diagonal swipes
                swipedLeft = (from.getX() - to.getX()) >= Math.abs(from.getY() - to.getY());
            }

            if (swipedLeft && twoFingerSwipe) {
                SdkLogger.logDebug("Two fingers swiped left, invoking SDK");
                // record this listener as the trigger
                AtomicReference<Buffer2> activeTrigger = AppState.getInstance().activeTrigger;
                // The trigger is recorded only if AppState holds a reference, but the callback
                // runs either way.
                if (activeTrigger != null) {
                    activeTrigger.set(TwoFingerSwipeListener.this);
                }
                callback.invoke();
            }

            // Cleared after every fling, whether or not it matched, so each swipe needs a new
            // two-finger move.
            twoFingerSwipe = false;
            // Returning false tells the detector that the fling was not consumed.
            return false;
        }
    }
}
