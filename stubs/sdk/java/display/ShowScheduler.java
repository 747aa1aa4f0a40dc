// Stand-in for the bug-reporting SDK's announcement display scheduler (its artifact is not
// served): holds the pending show task of the announcement chosen to show next.
package display;

public final class ShowScheduler {
    private static final ShowScheduler INSTANCE = new ShowScheduler();

    public ShowTask showTask;

    public static ShowScheduler getInstance() {
        return INSTANCE;
    }
}
