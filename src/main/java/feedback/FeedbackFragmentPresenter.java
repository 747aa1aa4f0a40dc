/*
 * Presenter for the feedback fragment view, which passes the view to its base.
 */
package feedback;

import k5.BasePresenter;

public final class FeedbackFragmentPresenter extends BasePresenter {

    public FeedbackFragmentPresenter(FeedbackFragmentView view) {
        super(view);
    }

}
