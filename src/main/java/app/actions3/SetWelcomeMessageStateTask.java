/*
 * Applies a welcome message state fixed to DISABLED by its field. run() itself only enqueues the
 * work on TaskExecutor. The queued runnable tracks the call with the state's name, writes the
 * state to SdkState and logs it.
 */
package app.actions3;

import analytics.AnalyticsManager;
import api.Task3;
import app.helpers.SdkLogger;
import app.settings3.SdkState;
import app.settings3.SettingsReader;
import app.threading2.TaskExecutor;
import tracking.AnalyticsEvent;
import app.feedback.ui.WelcomeState;

public final class SetWelcomeMessageStateTask implements Task3 {

    public final WelcomeState welcomeMessageState = WelcomeState.DISABLED;

    public SetWelcomeMessageStateTask() {}

    @Override
    public final void run() {
        if (welcomeMessageState == null) {
            SdkLogger.logTrace("welcomeMessageState object passed to Instabug.setWelcomeMessageState() is null");
            return;
        }

        // run() returns as soon as the runnable is queued, so the SdkState value changes later,
        // after the caller continues.
        TaskExecutor.enqueue(new Runnable() {
            @Override
            public final void run() {
                AnalyticsManager analytics = AnalyticsManager.getInstance();
                AnalyticsEvent.ApiParamValue[] params = new AnalyticsEvent.ApiParamValue[1];
                AnalyticsEvent.ApiParamValue stateParam = new AnalyticsEvent.ApiParamValue();
                stateParam.key = "WelcomeMessageState";
                stateParam.type = String.class.getSimpleName();
                stateParam.setValue(welcomeMessageState.toString());
                params[0] = stateParam;
                // The event name is the same one ShowWelcomeMessageTask tracks; the two calls are
                // told apart by the parameter key "WelcomeMessageState".
                analytics.track("Instabug.showWelcomeMessage", params);

                SettingsReader.getInstance();
                // Later readers such as SyncSessionsTask use this stored value to decide whether
                // to show the message.
                SdkState.getInstance().welcomeMessageState = welcomeMessageState;
                SdkLogger.logWarning("setWelcomeMessageState: " + welcomeMessageState.name());
            }
        });
    }
}
