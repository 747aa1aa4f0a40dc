// Stand-in for the bug-reporting SDK's console-log item (its artifact is not served): one line of
// the app's console log attached to a report, with the time it was taken.
package reports;

public final class ReportItem {
    public final String message;
    public final long timeStamp;

    public ReportItem(String message) {
        this.message = message;
        this.timeStamp = System.currentTimeMillis();
    }
}
