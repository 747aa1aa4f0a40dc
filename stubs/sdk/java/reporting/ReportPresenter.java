// Stand-in for the bug-reporting SDK's report presenter contract (its artifact is not served).
package reporting;

public interface ReportPresenter {
    String getCommentHint();

    String getReportHeader();

    boolean hasPendingData();

    /** The user pressed send with this email and message. */
    void onSendClicked(String email, String message);
}
