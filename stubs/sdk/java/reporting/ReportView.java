// Stand-in for the bug-reporting SDK's report screen contract (its artifact is not served): what the
// report presenter asks of the screen.
package reporting;

import android.content.Context;

public interface ReportView {
    /** The message field's default hint. */
    String o();

    /** The screen's default header. */
    String G();

    Context getContext();

    /** Marks the email field as not a valid email. */
    void showEmailError();

    /** Marks the message field as empty. */
    void showMessageError();

    /** The report is on its way: the screen closes. */
    void onReportSent();
}
