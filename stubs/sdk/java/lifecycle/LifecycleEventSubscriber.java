// Stand-in for the bug-reporting SDK's app-lifecycle subscriber (its artifact is not served): while
// the SDK runs, each time the app comes back to the foreground with no session running, a new
// session starts (the session manager ends it when the app goes to the background).
package lifecycle;

import app.actions3.AppContext;
import app.actions3.SessionManager;
import appstate.SessionEvent;
import bus.EventBus;
import observers.EventSubscription;

public final class LifecycleEventSubscriber {
    private static LifecycleEventSubscriber instance;

    public EventSubscription subscription;

    public static synchronized LifecycleEventSubscriber getInstance() {
        if (instance == null) {
            instance = new LifecycleEventSubscriber();
        }
        return instance;
    }

    public synchronized void subscribe() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        subscription = new EventSubscription(EventBus.getInstance().subscribe(event -> {
            if (event == SessionEvent.APP_FOREGROUND && AppContext.isEnabled()
                    && SessionManager.getInstance().currentSession == null) {
                SessionManager.getInstance().startSession();
            }
        }));
    }
}
