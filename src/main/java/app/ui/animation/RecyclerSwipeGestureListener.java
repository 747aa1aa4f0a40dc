/*
 * Stops a list scroll when the drag starts mostly along the axis the list does not scroll on.
 * Touch interception records the down point and the movement away from it, and the scroll state
 * callback reads those distances at the moment dragging begins. It therefore needs both the item
 * touch and the scroll callbacks on the same RecyclerView.
 */
package app.ui.animation;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerSwipeGestureListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    public float deltaX;
    public float deltaY;
    public float downX;
    public float downY;
    /**
     * Last scroll state seen, where 0 is idle and 1 is dragging; it starts at 0.
     */
    public int scrollState;

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE. The distances stop updating once the state is
        // dragging, so they keep the motion that started the drag.
        if (actionMasked != 0) {
            if (actionMasked == 2 && this.scrollState != 1) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                this.deltaX = Math.abs(x - this.downX);
                this.deltaY = Math.abs(y - this.downY);
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            // Stopping here ends any fling left over from an earlier gesture.
            recyclerView.stopScroll();
        }
        // Returning false never takes the gesture from the list, so onTouchEvent above is not
        // called for it.
        return false;
    }

    // Stops the scroll when a drag starts across the only axis the list scrolls on
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int previousState = this.scrollState;
        this.scrollState = newState;
        if (previousState == 0 && newState == 1 && (layoutManager = recyclerView.getLayoutManager()) != null) {
            boolean horizontal = layoutManager.canScrollHorizontally();
            boolean vertical = layoutManager.canScrollVertically();
            // A list that scrolls on both axes, or on neither, is left alone.
            if (horizontal == vertical) {
                return;
            }
            if (horizontal) {
                float dy = this.deltaY;
                float dx = this.deltaX;
                // Example: on a horizontal list, dx 10 and dy 30 mark a mostly vertical drag, so
                // the scroll is stopped.
                if (dy > dx) {
                    recyclerView.stopScroll();
                }
            }
            if (vertical && this.deltaX > this.deltaY) {
                recyclerView.stopScroll();
            }
        }
    }
}
