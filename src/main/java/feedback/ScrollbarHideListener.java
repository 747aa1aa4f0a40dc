/*
 * Hides a list's vertical scroll bar for the length of an animation: the bar is disabled when the
 * animation starts and enabled when it ends, and repeats leave it unchanged.
 */
package feedback;

import android.view.animation.Animation;
import android.widget.ListView;

public final class ScrollbarHideListener implements Animation.AnimationListener {

    public final ListView listView;

    public ScrollbarHideListener(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(false);
    }
}
