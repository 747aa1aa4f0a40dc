/*
 * Fragment view contract the presenter uses to dismiss itself and to show or hide a progress bar.
 */
package feedback;

import androidx.fragment.app.Fragment;

import gh.MvpView;

public interface FeedbackFragmentView extends MvpView<Fragment> {

    public void dismiss();

    public void showProgressBar();

    public void hideProgressBar();

}
