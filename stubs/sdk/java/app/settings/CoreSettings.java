// Stand-in for the bug-reporting SDK's in-memory core settings (its artifact is not served): the
// features' on/off states by name, as the server's features answer sets them. Null until the SDK
// has its application context.
package app.settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.actions3.AppContext;

public final class CoreSettings {
    private static CoreSettings instance;

    public static final class FeatureStates {
        public final Map<String, Boolean> values = new ConcurrentHashMap<>();
    }

    public final FeatureStates featureStates = new FeatureStates();

    public static synchronized CoreSettings getInstance() {
        if (instance == null && AppContext.context != null) {
            instance = new CoreSettings();
        }
        return instance;
    }
}
