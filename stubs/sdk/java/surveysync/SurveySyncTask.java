// Stand-in for the bug-reporting SDK's survey sync job (its artifact is not served): one run of the
// survey sync manager's pending-events sync.
package surveysync;

public final class SurveySyncTask implements Runnable {
    @Override
    public void run() {
        SurveySyncManager.getInstance().syncPendingEvents();
    }
}
