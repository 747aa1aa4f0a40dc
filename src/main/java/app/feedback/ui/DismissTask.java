/*
 * Runnable that dismisses the presenter's view when there is one; a null view makes it do nothing.
 */
package app.feedback.ui;

import android.annotation.SuppressLint;

/**
 * Dismisses the FeedbackView, if it is still present.
 */
public final class DismissTask implements Runnable {
    public final FeedbackPresenter presenter;

    public DismissTask(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("NULL_DEREFERENCE")
    @Override
    public void run() {
        if (presenter.view != null) {
            presenter.view.dismiss();
        }
    }
}
