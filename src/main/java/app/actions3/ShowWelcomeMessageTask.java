/*
 * Shows the welcome message in LIVE mode, the value fixed by its field. run() tracks the call with
 * the state name, then asks the SDK core to show the message unless FeatureFlags reports
 * invocation blocked or no AppContext instance exists. Past the null check, the warning log is
 * written in every case.
 */
package app.actions3;

import analytics.AnalyticsManager;
import api.Task3;
import app.helpers.SdkLogger;
import flags.FeatureFlags;
import tracking.AnalyticsEvent;
import app.feedback.ui.WelcomeState;

public final class ShowWelcomeMessageTask implements Task3 {

    public final WelcomeState welcomeMessageState = WelcomeState.LIVE;

    /* Shows the welcome message in live mode */
    public ShowWelcomeMessageTask() {}

    @Override
    public final void run() {
        if (welcomeMessageState == null) {
            SdkLogger.logTrace("welcomeMessageState object passed to Instabug.showWelcomeMessage() is null");
            return;
        }

        AnalyticsManager analytics = AnalyticsManager.getInstance();
        AnalyticsEvent.ApiParamValue[] params = new AnalyticsEvent.ApiParamValue[1];
        AnalyticsEvent.ApiParamValue stateParam = new AnalyticsEvent.ApiParamValue();
        stateParam.key = "showWelcomeMessage";
        stateParam.type = String.class.getSimpleName();
        stateParam.setValue(welcomeMessageState.toString());
        params[0] = stateParam;
        analytics.track("Instabug.showWelcomeMessage", params);

        // A blocked invocation is still counted in analytics, since tracking happens first.
        if (!FeatureFlags.isInvocationBlocked() && AppContext.getInstance() != null) {
            InstabugCore sdk = AppContext.getInstance().core;
            sdk.showWelcomeMessage(welcomeMessageState);
        }
        SdkLogger.logWarning("showWelcomeMessage: " + welcomeMessageState.name());
    }
}
