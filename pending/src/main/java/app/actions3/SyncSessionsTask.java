package app.actions3;

import invocation.AppState;
import invocation.InvocationEvent;
import welcome.WelcomeState;

/**
 * Shows the welcome message only when it is not disabled and a real invocation event is set.
 */
public final class SyncSessionsTask implements Runnable {
    public final InstabugCore sdk;

    public SyncSessionsTask(InstabugCore sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        WelcomeState welcomeMessageState = WelcomeState.valueOf(androidx.fragment.app.s0_2.d().i.toString());
        if (welcomeMessageState != WelcomeState.DISABLED
                && AppState.getInstance().getInvocationEvents() != null && AppState.getInstance().getInvocationEvents().length > 0) {
            InvocationEvent[] events = AppState.getInstance().getInvocationEvents();
            // only when some invocation event other than NONE is set
            if (events != null && (events.length != 1 || events[0] != InvocationEvent.NONE)) {
                sdk.showWelcomeMessage(WelcomeState.valueOf(androidx.fragment.app.s0_2.d().i.toString()));
            }
        }
    }
}
