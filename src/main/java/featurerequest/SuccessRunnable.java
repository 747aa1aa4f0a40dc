/*
 * Runs after a successful sync: if the presenter's view still exists, it hides the loading dialog
 * and reports success to the view.
 */
package featurerequest;

public final class SuccessRunnable implements Runnable {
    public final SyncCallback callback;

    public SuccessRunnable(SyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        FeatureRequestView view = callback.presenter.view;
        if (view != null) {
            view.hideLoadingDialog();
            callback.presenter.view.onSyncSuccess();
        }
    }
}
