/*
 * Defers one of several unrelated actions as a Runnable that holds a task type and two untyped
 * arguments. run switches on the task type and casts the two arguments to whatever that branch
 * expects, so the creator must pair each type with matching argument types. Nothing is checked at
 * construction, so a mismatch shows up as a ClassCastException or a null-check failure only when
 * the runnable runs.
 */
package app.core3;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.instabug.bug.BugPlugin;

import app.crash.CrashGuard;

import app.events.EventTracker;

import app.purchases.BillingManager;

import app.radar.ApiClient;
import app.radar.RadarSdk;

import app.recycler.GridSpacingDecoration;

import app.resources.ResourceLoader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 5 select a named branch, and any other value falls to the default branch, which
     * expects an ApiClient.ErrorCallback and a JSONObject.
     */
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    // Each task type runs a different deferred action on its two captured arguments.
    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                SpacingFragment fragment = (SpacingFragment) arg1;
                RecyclerView recyclerView = (RecyclerView) arg2;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(recyclerView, "$this_with");

                // A null view means the fragment has no view hierarchy at this moment, so the
                // decoration step is skipped rather than touching a detached screen.
                if (fragment.getView() != null) {
                    recyclerView.g((GridSpacingDecoration) fragment.decorationLazy.getValue());

                }
                break;
            case 1:
                BillingManager billingManager = (BillingManager) arg1;
                Runnable queryPurchaseHistoryRunnable = (Runnable) arg2;

                // If CrashGuard reports BillingManager as crashing, the whole branch is skipped.
                // Any throwable raised inside goes to CrashGuard.handleThrowable and does not
                // reach the thread running this task.
                if (!CrashGuard.isCrashing(BillingManager.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(billingManager, "this$0");
                        Intrinsics.checkNotNullParameter(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                        // The purchases collection is copied into a new ArrayList, so the query
                        // works on a snapshot that later changes to billingManager.purchases do
                        // not alter.
                        billingManager.queryPurchaseHistory(new ArrayList<>(billingManager.purchases), queryPurchaseHistoryRunnable);
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(BillingManager.class, th);
                    }
                }
                break;
            case 2:
                String queriedEvent = (String) arg1;
                String buttonText = (String) arg2;

                Intrinsics.checkNotNullParameter(queriedEvent, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");

                // An empty float array means no numeric values go with the event.
                EventTracker.Companion.track(queriedEvent, buttonText, new float[0]);
                break;
            case 3:
                ResourceLoader.InvalidCredentialsEvent listener = (ResourceLoader.InvalidCredentialsEvent) arg1;
                listener.notifyListeners();
                break;
            case 4:
                JobService service = (JobInfoSchedulerService) arg1;
                JobParameters params = (JobParameters) arg2;

                // Passing false tells JobScheduler that this job does not need to be rescheduled.
                service.jobFinished(params, false);
                break;
            case 5:
                BugPlugin.a((BugPlugin) arg1, (Context) arg2);
                break;
            default:
                ApiClient.ErrorCallback callback = (ApiClient.ErrorCallback) arg1;
                JSONObject response = (JSONObject) arg2;
                // The response must be non-null, but the callback may be null, in which case
                // nothing is delivered.
                Intrinsics.checkNotNullParameter(response, "$res");
                if (callback != null)
                    callback.onResult(RadarSdk.ErrorType.SUCCESS, response);
        }

    }

    public DispatchRunnable(final int taskType, final Object arg1, Object arg2) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
