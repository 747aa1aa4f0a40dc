/*
 * Runnable that reads the fragment's viewPager when it runs, not when it is built, and calls y
 * only if that pager is non-null.
 */
package app.survey;

import com.instabug.library.ui.custom.InstabugViewPager;

public final class PagerNullSafeRunnable implements Runnable {
    public final BaseSurveyFragment fragment;

    public PagerNullSafeRunnable(BaseSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InstabugViewPager viewPager = fragment.viewPager;
        if (viewPager != null) {
            viewPager.y();
        }
    }
}
