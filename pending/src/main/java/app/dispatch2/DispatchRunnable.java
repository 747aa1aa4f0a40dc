/*
 * Packs one of six deferred actions into a Runnable so it can be posted and run later. The kind
 * given at construction picks the case in run(), and the two Object fields carry that case's
 * inputs, cast to the types the case expects. Case 0 delivers paired results to callbacks and then
 * notifies a request group's listeners. Case 1 attaches a helper to an EditText, case 2 settles a
 * TaskCompletionSource, and case 3 stores a finished view inspection in the current report. Case 4
 * hands a field of one argument to the other, and any other kind marks a job finished.
 */
package app.dispatch2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.helpers.SdkLogger;
import app.report.ReportManager;
import app.screenshot.ImageConfig;
import crash.CrashReporter;
import image.ImageNode;
import image.Inspection;
import io.radar.sdk.RadarJobScheduler;
import model.Report;
import runtime.Intrinsics;
import textinput.EditTextHelper;
import ui.ColorCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements Runnable {
	// Selects which of the deferred actions run() performs.
	public final int kind;
	/**
	 * Inputs for the chosen case; their expected types depend on kind, and a mismatch surfaces as
	 * a ClassCastException inside run().
	 */
	public final Object firstArg;
	public final Object secondArg;

	public DispatchRunnable(int i, Object obj, Object obj2) {
		this.kind = i;
		this.firstArg = obj;
		this.secondArg = obj2;
	}

	@Override
	public final void run() {
		int i = this.kind;
		// obj holds secondArg and obj2 holds firstArg, so each case casts obj2 as its first input
		// and obj as its second.
		Object obj = this.secondArg;
		Object obj2 = this.firstArg;
		switch (i) {
			case 0:
				ArrayList<Pair> callbacks = (ArrayList) obj2;
				ProfileApi requests = (ProfileApi) obj;
				Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
				Intrinsics.checkNotNullParameter(requests, "$requests");
				// Every callback receives its paired response before any listener is told the
				// group is complete.
				for (Pair pair : callbacks) {
					ApiRequest.ResultCallback callback = (ApiRequest.ResultCallback) pair.first;
					Object result = pair.second;
					Intrinsics.checkNotNullExpressionValue(result, "pair.second");
					callback.onResult((ApiResponse) result);
				}
				for (ProfileApi.Listener l : (ArrayList<ProfileApi.Listener>) requests.listeners) {
					l.onComplete(requests);
				}
				return;
			case 1:
				View view = (View) obj2;
				EditTextHelper helper = (EditTextHelper) obj;
				HashMap registry = EditTextHelper.registry;
				// Nothing runs when CrashReporter reports the helper class as disabled; a
				// Throwable thrown from attach is logged rather than escaping run().
				if (!CrashReporter.isDisabled(EditTextHelper.class)) {
					try {
						Intrinsics.checkNotNullParameter(view, "$view");
						Intrinsics.checkNotNullParameter(helper, "this$0");
						// Views that are not EditText instances are ignored.
						if (view instanceof EditText) {
							helper.attach(view);
						}
					} catch (Throwable th) {
						CrashReporter.logException(EditTextHelper.class, th);
					}
				}
				return;
			case 2:
				FirebaseMessaging messaging = (FirebaseMessaging) obj2;
				TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
				com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
				// An Exception from messaging.a() completes the task as failed instead of escaping
				// run(), so waiters still get an outcome.
				try {
					taskCompletionSource.setResult(messaging.a());
				} catch (Exception e) {
					taskCompletionSource.setException(e);
				}
				return;
			case 3:
				ImageConfig imagePlacement = (ImageConfig) obj2;
				ImageNode rootViewHierarchy = (ImageNode) obj;
				Intrinsics.checkNotNullParameter(imagePlacement, "this$0");
				Intrinsics.checkNotNullParameter(rootViewHierarchy, "$rootViewHierarchy");
				SdkLogger.logDebug(Intrinsics.m(System.currentTimeMillis(),
						"activity view inspection done successfully, time in MS: "));
				// Nothing is stored when no report is current. The report is fetched again before
				// its state is set to 3, so a report cleared during the JSON conversion keeps
				// inspecting true.
				if (ReportManager.getInstance().currentReport != null) {
					SdkLogger.logDebug("bug ! null,converting>json started");
					Report currentReport = ReportManager.getInstance().currentReport;
					Intrinsics.checkNotNull(currentReport);
					currentReport.inspectionJson = ImageConfig.toJson(rootViewHierarchy).toString();
					SdkLogger.logDebug("bug ! null,converting>json ended");
					if (ReportManager.getInstance().currentReport != null) {
						SdkLogger.logDebug("bug ! null,set inspection state");
						Report currentReport2 = ReportManager.getInstance().currentReport;
						Intrinsics.checkNotNull(currentReport2);
						currentReport2.state = 3;
						ColorCache.getInstance().setState(Inspection.State.COMPLETED);
						imagePlacement.inspecting = false;
					}
				}
				return;
			case 4:
				com.segment.analytics.b_2 analytics = (com.segment.analytics.b_2) obj2;
				((androidx.lifecycle.j_2) obj).a(analytics.o);
				return;
			default:
				JobService scheduler = (RadarJobScheduler) obj2;
				JobParameters params = (JobParameters) obj;
				AtomicInteger counter = RadarJobScheduler.g;
				Intrinsics.checkNotNullParameter(scheduler, "this$0");
				Intrinsics.checkNotNullParameter(params, "$params");
				// Passing false tells the platform the job does not need to be rescheduled.
				scheduler.jobFinished(params, false);
				return;
		}
	}
}
