// Stand-in for the bug-reporting SDK's last-seen tracker (its artifact is not served): stamps the
// current user's row of the user table (usage.FeatureFlags) with the time it was last seen.
package refresh;

import app.events.DefaultStrings;
import model.UsageRecord;
import usage.FeatureFlags;

public final class RecordRefresher {

    public static RecordRefresher instance;

    public static synchronized RecordRefresher getInstance() {
        if (instance == null) {
            instance = new RecordRefresher();
        }
        return instance;
    }

    /** Marks the current user as seen now, keeping the user's session count. */
    public void refresh() {
        String uuid = DefaultStrings.getIdentifier();
        UsageRecord record = FeatureFlags.getRecord(uuid);
        FeatureFlags.saveRecord(new UsageRecord(uuid, record == null ? 0 : record.count, System.currentTimeMillis()));
    }
}
