// Stand-in for the bug-reporting SDK's survey page index (its artifact is not served): the page of
// the survey screen that a pager position stands for (the position itself: one page a position).
package app.survey.pages;

import android.content.Context;

public final class PageIndexCalculator {
    private PageIndexCalculator() {
    }

    public static int calculateIndex(Context context, int position) {
        return position;
    }
}
