/*
 * Pauses the SDK by tearing down the listeners that ResumeSdkTask sets up. In order, it refreshes
 * features, calls c_2.h(), disposes the lifecycle event subscription, unregisters the SDK's local
 * broadcast receiver, disposes the SDK's composite disposable and stops invocation listeners. An
 * exception at any step aborts the remaining steps and is only logged.
 */
package app.actions3;

import android.content.Context;

import app.helpers.SdkLogger;
import broadcast.BroadcastManager;
import disposal.SubscriptionDisposer;
import invocation.AppState;
import lifecycle.LifecycleEventSubscriber;
import observers.EventSubscription;

public final class PauseSdkTask implements Runnable {
    public final InstabugCore sdk;

    public PauseSdkTask(InstabugCore sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        try {
            Context context = AppContext.context;
            if (context != null) {
                FeatureManager.getInstance().refreshFeatures(context);
            }
            com.instabug.library.core.plugin.c_2.h();
            EventSubscription subscription = LifecycleEventSubscriber.getInstance().subscription;
            if (subscription != null) {
                SubscriptionDisposer.dispose(subscription);
            }
            if (sdk.getContext() != null) {
                // Skipped when the SDK has no context, in which case the receiver stays
                // registered.
                BroadcastManager.getInstance(sdk.getContext()).unregisterReceiver(sdk.localReceiver);
            }
            io.reactivex.disposables.CompositeDisposable disposables = sdk.disposables;
            if (disposables != null) {
                disposables.dispose();
                // Nulling the field after disposing means a second pause skips this block instead
                // of disposing again.
                sdk.disposables = null;
            }

            SdkLogger.logDebug("Stopping Instabug SDK invocation listeners");
            AppState.getInstance().stopInvocationListeners();
        } catch (Exception iex) {
            SdkLogger.logError("Something went wrong while Pausing Instabug SDK");
        }
    }
}
