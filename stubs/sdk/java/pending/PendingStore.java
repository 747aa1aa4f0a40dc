// Stand-in for the bug-reporting SDK's holder of the report being written (its artifact is not
// served), as the feedback presenter (feedback.suggestion.FeedbackReportPresenter) reads it: the
// files attached to the current report (app.report.ReportManager), none while no report is open.
package pending;

import java.util.Collections;
import java.util.List;

import app.bug.Bug;
import app.model.Attachment;
import app.report.ReportManager;

public final class PendingStore {
    private static final PendingStore INSTANCE = new PendingStore();

    public static PendingStore getInstance() {
        return INSTANCE;
    }

    /** The current report's attachments. */
    public static List<Attachment> getItems() {
        Bug report = ReportManager.getInstance().currentReport;
        return report == null ? Collections.emptyList() : report.getAttachments();
    }
}
