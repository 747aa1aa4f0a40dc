/*
 * Reacts to a failed feature-request sync by closing the loading dialog and showing the
 * add-comment error, only while the presenter's view exists.
 */
package featurerequest;

import eco.getgreen.R;

public final class ErrorRunnable implements Runnable {
    public final SyncCallback callback;

    public ErrorRunnable(SyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        FeatureRequestView view = callback.presenter.view;
        if (view != null) {
            view.hideLoadingDialog();
            callback.presenter.view.showError(R.string.feature_request_str_add_comment_error);
        }
    }
}
