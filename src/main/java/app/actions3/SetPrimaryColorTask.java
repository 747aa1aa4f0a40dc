/*
 * Sets the SDK primary color. It tracks the call with the color as a decimal string, stores the
 * int in SdkState, then calls onPrimaryColorChanged() on AppState. Any int is accepted, zero
 * included.
 */
package app.actions3;

import analytics.AnalyticsManager;
import api.Task3;
import app.helpers.SdkLogger;
import app.settings3.SdkState;
import app.settings3.SettingsReader;
import invocation.AppState;
import tracking.AnalyticsEvent;

public final class SetPrimaryColorTask implements Task3 {

    public final int colorValue;

    public SetPrimaryColorTask(int colorValue) {
        this.colorValue = colorValue;
    }

    /* Sets the SDK primary color */
    @Override
    public final void run() {
        AnalyticsManager analytics = AnalyticsManager.getInstance();
        AnalyticsEvent.ApiParamValue[] params = new AnalyticsEvent.ApiParamValue[1];
        AnalyticsEvent.ApiParamValue colorParam = new AnalyticsEvent.ApiParamValue();
        colorParam.key = "primaryColorValue";
        colorParam.type = int.class.getSimpleName();
        // The value is tracked as its decimal string, so an ARGB color such as 0xFF000000 appears
        // as "-16777216".
        colorParam.setValue(String.valueOf(colorValue));
        params[0] = colorParam;
        analytics.track("Instabug.setPrimaryColor", params);
        SettingsReader.getInstance();
        SdkState.getInstance().primaryColor = colorValue;

        // This call comes after the store, so anything that reads SdkState during the callback
        // sees the new color.
        AppState.getInstance().onPrimaryColorChanged();

        SdkLogger.logWarning("setPrimaryColor");
    }
}
