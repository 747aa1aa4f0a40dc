// Stand-in for the bug-reporting SDK's user cache entry point (its artifact is not served): makes
// sure the SDK database's user table has a row for the installation's uuid, starting it at the
// current session count; an existing row is kept as it is.
package app.reporting;

import model.UsageRecord;
import usage.FeatureFlags;

public final class Reporter {
    private Reporter() {
    }

    public static synchronized void report(int sessionsCount, String uuid) {
        if (FeatureFlags.getRecord(uuid) == null) {
            FeatureFlags.saveRecord(new UsageRecord(uuid, sessionsCount, 0L));
        }
    }
}
