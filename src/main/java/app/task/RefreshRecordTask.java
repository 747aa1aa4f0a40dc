/*
 * Triggers RecordRefresher, then saves the key's usage record again with its count kept (0 if
 * none) and its time reset to 0.
 */
package app.task;

import model.UsageRecord;
import refresh.RecordRefresher;
import usage.FeatureFlags;

public final class RefreshRecordTask implements Action {

    public final String key;

    public RefreshRecordTask(String key) {
        this.key = key;
    }

    @Override
    public final void run() {
        RecordRefresher.getInstance().refresh();
        String str = this.key;
        UsageRecord record = FeatureFlags.getRecord(str);
        FeatureFlags.saveRecord(new UsageRecord(str, record == null ? 0 : record.count, 0L));
    }
}
