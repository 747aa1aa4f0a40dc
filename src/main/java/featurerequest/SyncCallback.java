/*
 * Network callback for sending one feature request. Each outcome is logged together with the
 * request. A runnable is then posted through the task executor to update the presenter's view: a
 * success runnable or an error runnable.
 */
package featurerequest;

import app.helpers.SdkLogger;
import app.models.FeatureRequest;
import app.threading2.TaskExecutor;
import app.util2.NetworkRequestBuilder;

public final class SyncCallback implements NetworkRequestBuilder.NetworkCallback {
    public final FeatureRequest featureRequest;
    public final FeatureRequestPresenter presenter;

    public SyncCallback(FeatureRequestPresenter presenter, FeatureRequest featureRequest) {
        this.presenter = presenter;
        this.featureRequest = featureRequest;
    }

    @Override
    public final void onSuccess(Object o) {
        SdkLogger.logDebug("featureRequest " + featureRequest + " synced successfully");
        // The response object is ignored; the posted runnable reaches the view through this
        // callback's presenter.
        TaskExecutor.post(new SuccessRunnable(this));
    }

    @Override
    public final void onError(Object o) {
        StringBuilder builder = new StringBuilder();
        builder.append("Something went wrong while sending featureRequest: ");
        builder.append(featureRequest);
        SdkLogger.logError(builder.toString());
        // The error object is not logged, only the request.
        TaskExecutor.post(new ErrorRunnable(this));
    }
}
