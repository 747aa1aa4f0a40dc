// Stand-in for the bug-reporting SDK's user cache (its artifact is not served): the session counts
// kept in the SDK database's user table, per user uuid (see usage.FeatureFlags for the rows).
package usage;

import model.UsageRecord;

public final class Reporter {

    private Reporter() {
    }

    /** Sets the user's session count, keeping the user's last-seen time. */
    public static synchronized void saveSessionCount(int count, String uuid) {
        UsageRecord record = FeatureFlags.getRecord(uuid);
        FeatureFlags.saveRecord(new UsageRecord(uuid, count, record == null ? 0L : record.time));
    }

    /** Adds the user's row with this session count when the user has none yet. */
    public static void saveSession(int count, String uuid) {
        app.reporting.Reporter.report(count, uuid);
    }
}
