/*
 * Disables the SDK in one of two ways. While the session state is BUILDING, the stop is deferred
 * by subscribing a StopSdkSubscriber to the SDK event bus. When the SDK is built and the checked
 * feature is available and enabled, a StopSdkRunnable is enqueued on TaskExecutor. In any other
 * case, such as not built or feature disabled, the call is only tracked and logged.
 */
package app.actions3;

import analytics.AnalyticsManager;
import api.Task3;
import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;
import events.SdkEventBus;

public final class StopSdkTask implements Task3 {

    @Override
    public final void run() {
        AnalyticsManager.getInstance().track("disable");
        if (AppContext.getInstance() != null) {
            InstabugCore sdk = AppContext.getInstance().core;
            // Checked first, so a build in progress always takes the deferred path, whatever the
            // feature state.
            if (SessionStateHolder.getInstance().state == ResourceLoader.BUILDING) {
                String msg = "stopSdk called while sdk is building";
                SdkLogger.logDebug(msg);
                // A stop while building is handed to the event bus so it can run once the build
                // finishes; the subscriber keeps its subscription to end it then.
                StopSdkSubscriber subscriber = new StopSdkSubscriber(sdk);
                subscriber.subscription = SdkEventBus.subscribe(subscriber);
            } else if (InstabugCore.getBuildState() != ResourceLoader.NOT_BUILT
                    && FeatureManager.getInstance().isFeatureAvailable(Feature.INSTABUG)
                    && FeatureManager.getInstance().getFeatureState(Feature.INSTABUG) == Feature.FeatureState.ENABLED) {
                String msg = "stopSdk called while sdk is enabled";
                SdkLogger.logDebug(msg);
                // The enqueue happens while holding the core instance's monitor, so it cannot
                // interleave with other code synchronized on that instance.
                synchronized (sdk) {
                    TaskExecutor.enqueue(new StopSdkRunnable(sdk));
                }
            }
        }
        SdkLogger.logWarning("disable");
    }
}
