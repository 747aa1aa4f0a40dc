/*
 * Restarts the SDK's listeners. It refreshes features, passes the app context to c_2.e, subscribes
 * to lifecycle and core events, registers receivers, then starts invocation listeners. It does
 * nothing when no app context is set, and logs any exception instead of throwing it.
 */
package app.actions3;

import android.content.Context;

import app.helpers.SdkLogger;
import invocation.AppState;
import lifecycle.LifecycleEventSubscriber;

public final class ResumeSdkTask implements Runnable {
    public final InstabugCore sdk;

    public ResumeSdkTask(InstabugCore sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        try {
            if (AppContext.context == null)
                return;
            Context context = AppContext.context;
            if (context != null) {
                FeatureManager.getInstance().refreshFeatures(context);
            }
            com.instabug.library.core.plugin.c_2.e(AppContext.context);
            LifecycleEventSubscriber.getInstance().subscribe();
            sdk.subscribeToCoreEvents();
            sdk.registerReceivers();
            SdkLogger.logDebug("Starting Instabug SDK invocation listeners");
            // Invocation listeners start last, after the subscriptions and receivers are in place.
            AppState.getInstance().startInvocationListeners();
        } catch (Exception iex) {
            SdkLogger.logError("Something went wrong while Resuming Instabug SDK");
        }
    }
}
