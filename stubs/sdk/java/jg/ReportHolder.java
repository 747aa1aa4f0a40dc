// Stand-in for the bug-reporting SDK's report list holder (its artifact is not served), as kind 4 of
// the R8-merged app.dialogs.EventRunnable reads it: the view showing the list or its empty state.
package jg;

public class ReportHolder {
    public ReportView reportView;

    public interface ReportView {
        void showEmpty();

        void showContent();
    }
}
