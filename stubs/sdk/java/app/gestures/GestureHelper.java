// Stand-in for the bug-reporting SDK's gesture detector holder (its artifact is not served; as
// androidx's GestureDetectorCompat keeps it): the platform GestureDetector, as impl.detector.
package app.gestures;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHelper {
    public final Impl impl;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        this.impl = new Impl(new GestureDetector(context, listener));
    }

    public static final class Impl {
        public final GestureDetector detector;

        public Impl(GestureDetector detector) {
            this.detector = detector;
        }
    }
}
