/*
 * Looks up a named boolean in CoreSettings' feature states, answering false when CoreSettings has
 * no instance.
 */
package app.report;

import app.settings.CoreSettings;
import app.settings.SettingsManager;

public final class FeatureFlags {

    public static boolean isFeatureEnabled(String key) {
        // The result is discarded; this line only dereferences the SettingsManager instance.
        SettingsManager.getInstance().getClass();
        CoreSettings instanceVar = CoreSettings.getInstance();
        return instanceVar == null ? false : ((Boolean) instanceVar.featureStates.values.get(key)).booleanValue();
    }
}
