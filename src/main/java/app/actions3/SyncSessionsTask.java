/*
 * Shows the stored welcome message state through the SDK core. It does so only when that state is
 * not DISABLED and the configured invocation events contain something other than a lone NONE.
 */
package app.actions3;

import invocation.AppState;
import invocation.InvocationEvent;
import app.feedback.ui.WelcomeState;

public final class SyncSessionsTask implements Runnable {
    public final InstabugCore sdk;

    public SyncSessionsTask(InstabugCore sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        // A null stored state would throw here on toString(), and the name must match a
        // WelcomeState constant or valueOf throws IllegalArgumentException.
        WelcomeState welcomeMessageState = WelcomeState.valueOf(app.settings3.SdkState.getInstance().welcomeMessageState.toString());
        if (welcomeMessageState != WelcomeState.DISABLED
                && AppState.getInstance().getInvocationEvents() != null && AppState.getInstance().getInvocationEvents().length > 0) {
            InvocationEvent[] events = AppState.getInstance().getInvocationEvents();
            // only when some invocation event other than NONE is set
            if (events != null && (events.length != 1 || events[0] != InvocationEvent.NONE)) {
                sdk.showWelcomeMessage(WelcomeState.valueOf(app.settings3.SdkState.getInstance().welcomeMessageState.toString()));
            }
        }
    }
}
