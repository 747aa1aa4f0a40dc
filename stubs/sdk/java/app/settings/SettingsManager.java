// Stand-in for the bug-reporting SDK's settings manager (its artifact is not served): the one
// instance the report code makes sure exists before reading CoreSettings or PersistentSettings.
package app.settings;

public final class SettingsManager {
    private static SettingsManager instance;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }
}
