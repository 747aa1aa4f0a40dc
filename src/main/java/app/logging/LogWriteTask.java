/*
 * Records one error-level log message. It first reports a unique analytics API event that names a
 * String logMessage parameter. Then, unless the logs feature is disabled, it trims the message to
 * 4096 characters, stamps it with level 4 and the current time, and passes it to
 * LogStore.enqueueLog for batched storage.
 */
package app.logging;

import analytics.AnalyticsManager;
import tracking.AnalyticsEvent;
import app.actions3.Feature;
import app.actions3.FeatureManager;
import app.helpers.EventUtils;
import app.settings3.SettingsReader;

public final class LogWriteTask implements Runnable {
    public final String message;

    public LogWriteTask(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        AnalyticsEvent.ApiParamValue logMessage = new AnalyticsEvent.ApiParamValue();
        logMessage.key = "logMessage";
        // Only the parameter's key and type are set; the message text is not attached to the
        // event.
        logMessage.type = String.class.getSimpleName();

        AnalyticsEvent.ApiParamValue[] params = new AnalyticsEvent.ApiParamValue[]{logMessage};
        analyticsManager.trackUnique("e", params);

        if (FeatureManager.getInstance().getFeatureState(Feature.INSTABUG_LOGS) != Feature.FeatureState.DISABLED) {
            String truncate = EventUtils.trimToLength(4096, this.message);
            SettingsReader.getInstance();

            LogCollector.LogEntry logEntry = new LogCollector.LogEntry();
            logEntry.message = truncate;
            // Level 4 is stored as "e" by LogLevelMapper.levelToName.
            logEntry.level = 4;
            logEntry.date = System.currentTimeMillis();

            // The LogCollector.class lock is taken first; enqueueLog then also locks
            // LogStore.class.
            synchronized (LogCollector.class) {
                LogStore.enqueueLog(logEntry);
            }
        }
    }
}
