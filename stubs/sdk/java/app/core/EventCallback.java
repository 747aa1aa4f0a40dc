// Stand-in for the bug-reporting SDK's invocation listener (its artifact is not served): what an
// invoker (app.input.ShakeListener, TwoFingerSwipeListener, ScreenshotObserver) calls when its
// gesture is seen, under the name each of them uses; the screenshot observer passes the screenshot.
package app.core;

import android.net.Uri;

public interface EventCallback {
    void onInvocation(Uri screenshot);

    default void start() {
        onInvocation(null);
    }

    default void invoke() {
        onInvocation(null);
    }

    default void onScreenshot(Uri screenshot) {
        onInvocation(screenshot);
    }
}
