// Stand-in for the bug-reporting SDK's feature requests list contract (its artifact is not
// served): the list screen its presenter (ReportPresenter) fills.
package app.reports;

import androidx.fragment.app.Fragment;

import gh.MvpView;

public interface ReportView extends MvpView<Fragment> {
    /** The list's requests changed (a page came, a vote was counted). */
    void showItems();

    void showError(String message);
}
