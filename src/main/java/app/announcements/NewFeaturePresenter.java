/*
 * Turns gestures on the announcement view into actions: a downward swipe or a collapse from
 * resizing dismisses the view, while the other swipes and a single tap do nothing. Both active
 * handlers read the view through viewRef and skip the call if it is no longer available.
 */
package app.announcements;

import android.view.GestureDetector;

import gestures.ResizeDragHelper;
import gestures.SwipeGestureListener;

import k5.BasePresenter;

public final class NewFeaturePresenter extends BasePresenter<AnnouncementView> implements ResizeDragHelper.ResizeCallbacks, SwipeGestureListener.SwipeListener {

    public GestureDetector gestureDetector;

    public NewFeaturePresenter(AnnouncementView view) {
        super(view);
    }

    @Override
    public final void onSwipeLeft() {
    }

    @Override
    public final void onSwipeRight() {
    }

    @Override
    public final void onSwipeDown() {
        AnnouncementView view = this.viewRef.get();

        if (view != null) {
            view.dismiss();
        }
    }

    @Override
    public final void onSwipeUp() {
    }

    @Override
    public final void onCollapse() {
        AnnouncementView view = this.viewRef.get();

        if (view != null) {
            view.dismiss();
        }
    }

    @Override
    public final void onSingleTap() {

    }
}
