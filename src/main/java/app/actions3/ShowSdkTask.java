/*
 * Opens the SDK UI on demand. It invokes the current invocation handler held in AppState, if there
 * is one, with a null argument, and then replaces the pending invocation with an empty reference.
 */
package app.actions3;

import analytics.AnalyticsManager;
import api.Task3;
import app.helpers.SdkLogger;
import invocation.AppState;
import invocation.InvocationHandler;

import java.util.concurrent.atomic.AtomicReference;

public final class ShowSdkTask implements Task3 {

    /* Show the SDK */
    @Override
    public final void run() {
        AnalyticsManager.getInstance().track("Instabug.show");
        AppState appState = AppState.getInstance();
        AtomicReference<InvocationHandler> handlerRef = appState.currentInvocationHandler;
        InvocationHandler buildState = handlerRef != null ? handlerRef.get() : null;
        if (buildState != null) {
            buildState.invoke(null);
        }
        // A new empty AtomicReference is assigned even when no handler was invoked, which drops
        // any pending invocation.
        appState.pendingInvocation = new AtomicReference<>(null);
        SdkLogger.logWarning("show");
    }
}
