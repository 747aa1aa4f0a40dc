/*
 * Runnable that calls y on the pager it was built with, without any null or answer checks.
 */
package app.survey;

import com.instabug.library.ui.custom.InstabugViewPager;

public final class PagerAdvanceRunnable implements Runnable {
    public final InstabugViewPager pager;

    public PagerAdvanceRunnable(InstabugViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        pager.y();
    }
}
