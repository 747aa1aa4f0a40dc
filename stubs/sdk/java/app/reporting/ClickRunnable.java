// Stand-in for the bug-reporting SDK's delayed attachment click on the report screen (its artifact
// is not served): run once the click's delay is over, it lets the screen take the next click and,
// while the screen is still shown, hands the clicked view to the attachment's click handler.
package app.reporting;

import android.view.View;

import com.instabug.bug.view.reporting.a_2;

import app.events.ClickHandler;

public final class ClickRunnable implements Runnable {
    public final a_2 fragment;
    public final int viewId;
    public final View view;
    public final ClickHandler clickHandler;

    public ClickRunnable(a_2 fragment, int viewId, View view, ClickHandler clickHandler) {
        this.fragment = fragment;
        this.viewId = viewId;
        this.view = view;
        this.clickHandler = clickHandler;
    }

    @Override
    public void run() {
        fragment.C = null;
        if (fragment.isAdded()) {
            clickHandler.onClick(view);
        }
    }
}
