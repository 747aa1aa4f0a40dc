/*
 * Behaves like ScrollbarHideListener: the given list's vertical scroll bar is turned off when an
 * animation starts, back on when it ends, and left alone on repeats.
 */
package feedback;

import android.view.animation.Animation;
import android.widget.ListView;

public final class ScrollbarHideListenerAlt implements Animation.AnimationListener {

    public final ListView listView;

    public ScrollbarHideListenerAlt(ListView listView) {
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
