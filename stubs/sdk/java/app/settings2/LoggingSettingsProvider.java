// Stand-in for the bug-reporting SDK's logging-settings holder (its artifact is not served): the
// logging settings in force, ERRORS until the SDK's settings set others.
package app.settings2;

import app.config.LoggingSettings;

public final class LoggingSettingsProvider {
    private static LoggingSettingsProvider instance;

    private volatile LoggingSettings loggingSettings = new LoggingSettings(LoggingSettings.ERRORS);

    public static synchronized LoggingSettingsProvider getInstance() {
        if (instance == null) {
            instance = new LoggingSettingsProvider();
        }
        return instance;
    }

    public LoggingSettings getLoggingSettings() {
        return loggingSettings;
    }

    public void setLoggingSettings(LoggingSettings loggingSettings) {
        this.loggingSettings = loggingSettings;
    }
}
