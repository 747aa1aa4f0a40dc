/*
 * Runnable that acts only when the fragment has a survey and a context. In a right-to-left layout
 * it calls the pager's x unconditionally; otherwise it calls y only if the current question's
 * answer is non-null and non-empty.
 */
package app.survey;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;

import app.helpers.DeviceUtils;

public final class InvertedNetworkPagerRunnable implements Runnable {
    public final BaseSurveyFragment fragment;
    public final InstabugViewPager pager;

    @Override
    public final void run() {
        BaseSurveyFragment fragment = this.fragment;
        if (fragment.survey != null && fragment.getContext() != null) {
            boolean connected = DeviceUtils.isRtl(fragment.getContext());
            InstabugViewPager pager = this.pager;
            // The answer check belongs to the left-to-right branch only, and the local named
            // connected holds the right-to-left result.
            if (connected) {
                pager.x();
            } else if (fragment.survey.questions.get(fragment.currentPosition).answer != null && !TextUtils.isEmpty(fragment.survey.questions.get(fragment.currentPosition).answer)) {
                pager.y();
            }
        }
    }

    public InvertedNetworkPagerRunnable(BaseSurveyFragment fragment, InstabugViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }
}
