// Stand-in for the bug-reporting SDK's frame-drop detector (its artifact is not served): while
// started, it follows the main thread's frames (Choreographer) and tells its listener of each frame
// that took longer than the small-drop threshold (microseconds; 16700 is one frame at 60 Hz).
package frames;

import android.view.Choreographer;

import observers.UiEventListener;

public final class DropDetector implements Choreographer.FrameCallback {
    public final UiEventListener listener;
    public final float smallDropThreshold;
    private long lastFrameNanos = -1;
    private boolean started;

    public DropDetector(UiEventListener listener, float smallDropThreshold) {
        this.listener = listener;
        this.smallDropThreshold = smallDropThreshold;
    }

    /** On the main thread. */
    public void start() {
        if (!started) {
            started = true;
            lastFrameNanos = -1;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /** On the main thread. */
    public void stop() {
        started = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!started) {
            return;
        }
        if (lastFrameNanos != -1) {
            long frameMicros = (frameTimeNanos - lastFrameNanos) / 1000L;
            if (frameMicros > smallDropThreshold) {
                listener.onFrame(frameMicros);
            }
        }
        lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
