// Stand-in for the bug-reporting SDK's persisted invocation settings (its artifact is not served):
// the values the SDK's builder sets (an initial value, and an override value where -1 means none),
// kept in the SDK's "instabug" preferences through app.settings3.PrefsCache.
package settings;

import app.settings3.PrefsCache;

public final class StateHolder {

    public static StateHolder instance;

    public final Values values = new Values();

    public static final class Values {
        public int initialValue;
        /** -1: no override. */
        public int overrideValue = -1;
    }

    /** The one holder of the process, its values read back from the preferences when created. */
    public static synchronized StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
            PrefsCache prefsCache = PrefsCache.getInstance();
            if (prefsCache != null) {
                instance.values.initialValue = prefsCache.prefs.getInt("ib_invocation_initial_value", 0);
                instance.values.overrideValue = prefsCache.prefs.getInt("ib_invocation_override_value", -1);
            }
        }
        return instance;
    }

    /** Writes the holder's values to the preferences. */
    public static synchronized void save() {
        Values values = getInstance().values;
        PrefsCache prefsCache = PrefsCache.getInstance();
        if (prefsCache != null) {
            prefsCache.prefs.edit()
                    .putInt("ib_invocation_initial_value", values.initialValue)
                    .putInt("ib_invocation_override_value", values.overrideValue)
                    .apply();
        }
    }
}
