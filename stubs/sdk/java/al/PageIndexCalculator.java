// Stand-in for the bug-reporting SDK's back-stack counter (its artifact is not served): how many
// of the activity's fragment back-stack entries lie above the first ones it keeps (skip), never
// below 0.
package al;

import androidx.fragment.app.FragmentActivity;

public final class PageIndexCalculator {
    private PageIndexCalculator() {
    }

    public static int calculate(FragmentActivity activity, int skip) {
        return Math.max(0, activity.getSupportFragmentManager().getBackStackEntryCount() - skip);
    }
}
