/*
 * Tracks the getTags API call, then returns the tags field of the shared SdkState exactly as it is
 * stored.
 */
package app.actions3;

import analytics.AnalyticsManager;
import tasks.Task2;
import app.settings3.SdkState;
import app.settings3.SettingsReader;

public final class GetTagsTask implements Task2 {
    /* Returns the stored tags */
    @Override
    public final Object run() {
        AnalyticsManager.getInstance().track("Instabug.getTags");
        SettingsReader.getInstance();
        return SdkState.getInstance().tags;
    }
}
