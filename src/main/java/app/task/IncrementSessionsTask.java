/*
 * Adds the stored session count to the key's usage-record count and saves the sum both through
 * Reporter and into preferences.
 */
package app.task;

import app.settings3.PrefsCache;
import app.settings3.SettingsReader;
import model.UsageRecord;
import usage.FeatureFlags;
import usage.Reporter;

public final class IncrementSessionsTask implements Action {

    public final String key;

    public IncrementSessionsTask(String key) {
        this.key = key;
    }

    @Override
    public final void run() {
        int cumulativeTime;
        SettingsReader.getInstance();
        int sessionsCount = SettingsReader.getSessionsCount();
        String str = this.key;
        UsageRecord record = FeatureFlags.getRecord(str);
        if (record == null) {
            cumulativeTime = 0;
        } else {
            cumulativeTime = record.count;
        }
        // A missing record counts as 0: 3 stored sessions and a record count of 5 give 8.
        int count = sessionsCount + cumulativeTime;
        Reporter.saveSessionCount(count, str);
        SettingsReader.getInstance();
        // Only the preference write is skipped when no PrefsCache instance exists; the Reporter
        // save has already happened.
        if (PrefsCache.getInstance() != null) {
            PrefsCache.getInstance().prefs.edit().putInt("ib_sessions_count", count).apply();
        }
    }
}
