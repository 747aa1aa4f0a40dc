/*
 * Sets the key's usage-record time to the given value and keeps the existing count, or 0 when
 * there is no record.
 */
package app.task;

import model.UsageRecord;
import usage.FeatureFlags;

public final class StoreTimeTask implements Action {

    public final String key;
    public final long time;

    public StoreTimeTask(String key, long time) {
        this.key = key;
        this.time = time;
    }

    @Override
    public final void run() {
        String str = this.key;
        UsageRecord record = FeatureFlags.getRecord(str);
        FeatureFlags.saveRecord(new UsageRecord(str, record == null ? 0 : record.count, this.time));
    }
}
