/*
 * Feature-request presenter that keeps a message and a strong reference to the view. It queues a
 * background task as soon as it is built.
 */
package featurerequest;

import java.lang.ref.WeakReference;

import app.onboarding.PresenterTask;
import k5.BasePresenter;
import app.threading2.TaskExecutor;

public final class FeatureRequestPresenter extends BasePresenter {
    public volatile String message;

    public final FeatureRequestView view;

    public FeatureRequestPresenter(FeatureRequestView view) {
        super(view);
        this.message = null;
        // Read once from the base class's weak reference, so this stays null if that reference was
        // already cleared.
        this.view = (FeatureRequestView) ((WeakReference) this.viewReference).get();
        TaskExecutor.execute(new PresenterTask(this, 4));
    }
}
