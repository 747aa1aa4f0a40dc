// Stand-in for the bug-reporting SDK's report helper (its artifact is not served), as the feedback
// presenter (feedback.suggestion.FeedbackReportPresenter) calls it when the suggestion being written
// has nothing attached (pending.PendingStore): the SDK's log (SdkLogger's sink) tells so.
package pending;

import app.helpers.SdkLogger;

public final class PendingHelper {
    private PendingHelper() {
    }

    public static void onEmpty() {
        SdkLogger.log("PendingHelper", "The report has no attachments");
    }
}
