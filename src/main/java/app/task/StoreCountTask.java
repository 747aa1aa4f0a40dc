/*
 * Replaces the key's usage count with the given count and keeps the stored time, or 0 when there
 * is no record. For example, time 120 and count 4 give (key, 4, 120).
 */
package app.task;

import model.UsageRecord;
import usage.FeatureFlags;

public final class StoreCountTask implements Action {

    public final String key;
    public final int count;

    public StoreCountTask(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public final void run() {
        long cumulativeTime;
        UsageRecord record = FeatureFlags.getRecord(this.key);
        if (record == null) {
            cumulativeTime = 0L;
        } else {
            cumulativeTime = record.time;
        }
        FeatureFlags.saveRecord(new UsageRecord(this.key, this.count, cumulativeTime));
    }
}
