package app.ui.animation;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import np.j_2;

/**
 * Tracks how far the finger moved since touch-down and stops a scroll whose drag runs mostly
 * across the list's axis.
 */
public final class RecyclerSwipeGestureListener extends RecyclerView.r_2 implements RecyclerView.q_2 {
    public float deltaX;
    public float deltaY;
    public float downX;
    public float downY;
    public int scrollState;

    @Override
    public final void a(RecyclerView recyclerView, MotionEvent motionEvent) {
        j_2.f(recyclerView, "rv");
        j_2.f(motionEvent, "e");
    }

    @Override
    public final void b() {
    }

    @Override
    public final boolean c(RecyclerView recyclerView, MotionEvent motionEvent) {
        j_2.f(recyclerView, "recyclerView");
        j_2.f(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        // Action 0 is down and 2 is move. Deltas are only updated while the list is not yet
        // dragging, so they describe the gesture that started the drag.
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
            // Any scroll still running is stopped on a new touch.
            recyclerView.h0();
        }
        // Never intercepts, so touches always reach the children.
        return false;
    }

    // Stops the scroll when a drag starts across the only axis the list scrolls on
    @Override
    public final void d(int newState, RecyclerView recyclerView) {
        RecyclerView.m_2 layoutManager;
        j_2.f(recyclerView, "recyclerView");
        int previousState = this.scrollState;
        this.scrollState = newState;
        // Only the move from idle to dragging is checked.
        if (previousState == 0 && newState == 1 && (layoutManager = recyclerView.getLayoutManager()) != null) {
            boolean horizontal = layoutManager.d();
            boolean vertical = layoutManager.e();
            // A manager that scrolls both ways or neither is left alone.
            if (horizontal == vertical) {
                return;
            }
            if (horizontal) {
                float dy = this.deltaY;
                float dx = this.deltaX;
                if (dy > dx) {
                    recyclerView.h0();
                }
            }
            if (vertical && this.deltaX > this.deltaY) {
                recyclerView.h0();
            }
        }
    }
}
