/*
 * Starts the thanks page's three entry animations once the title view's tree reports a global
 * layout. It reads the image, title and subtitle from the fragment's fields at callback time, and
 * starts nothing unless all three are set.
 */
package app.thanks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

public final class ThanksLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Animation flyInSubtitleAnimation;
    public final Animation flyInTitleAnimation;
    public final Animation scaleAnimation;
    public final BaseThanksFragment thanksFragment;

    /**
     * Argument order matters: animation scales the image, animation2 flies in the title, and
     * animation3 flies in the subtitle.
     */
    public ThanksLayoutListener(BaseThanksFragment baseThanksFragment, Animation animation, Animation animation2, Animation animation3) {
        this.thanksFragment = baseThanksFragment;
        this.scaleAnimation = animation;
        this.flyInTitleAnimation = animation2;
        this.flyInSubtitleAnimation = animation3;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.thanksFragment.titleView != null) {
            View thanksImage = this.thanksFragment.thanksImage;
            if (thanksImage != null && this.thanksFragment.subtitleView != null) {
                thanksImage.startAnimation(this.scaleAnimation);
                this.thanksFragment.titleView.startAnimation(this.flyInTitleAnimation);
                this.thanksFragment.subtitleView.startAnimation(this.flyInSubtitleAnimation);
            }
        }
    }
}
