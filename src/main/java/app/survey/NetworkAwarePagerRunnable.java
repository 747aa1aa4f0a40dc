/*
 * Runnable that needs the fragment's survey and context and a non-null pager. In a right-to-left
 * layout it calls the pager's y, gated on an answer; in a left-to-right layout it calls x. The
 * directions are swapped relative to InvertedNetworkPagerRunnable.
 */
package app.survey;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;

import app.helpers.DeviceUtils;

public final class NetworkAwarePagerRunnable implements Runnable {
    public final BaseSurveyFragment fragment;
    public final InstabugViewPager pager;

    @Override
    public final void run() {
        BaseSurveyFragment fragment = this.fragment;
        if (fragment.survey != null && fragment.getContext() != null) {
            InstabugViewPager pager = this.pager;
            if (pager != null) {
                // currentPosition indexes survey.questions directly, so it must be in range
                // whenever this runs.
                if (DeviceUtils.isRtl(fragment.getContext())) {
                    // Only moves on once the current question has an answer
                    if (fragment.survey.questions.get(fragment.currentPosition).answer != null && !TextUtils.isEmpty(fragment.survey.questions.get(fragment.currentPosition).answer)) {
                        pager.y();
                    }
                } else {
                    pager.x();
                }
            }
        }
    }

    public NetworkAwarePagerRunnable(BaseSurveyFragment fragment, InstabugViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }
}
