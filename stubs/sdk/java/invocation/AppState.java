// Stand-in for the bug-reporting SDK's invocation manager (its artifact is not served): the
// invocation events set on the builder, the persisted invocation settings (settings.StateHolder),
// the current invocation handler, and whether the invocation listeners are on.
package invocation;

import app.helpers.SdkLogger;
import settings.StateHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AppState {

    private static AppState instance;

    public StateHolder stateHolder;
    public InvocationEvent[] invocationEvents = {InvocationEvent.SHAKE};
    /** Listens for the events and opens the prompt; the last invoker that fired is activeTrigger. */
    public final PromptInvoker invoker = new PromptInvoker();
    public AtomicReference<app.input.Buffer2> activeTrigger = new AtomicReference<>(null);
    public AtomicReference<InvocationHandler> currentInvocationHandler = new AtomicReference<>(invoker);
    public AtomicReference<Object> pendingInvocation = new AtomicReference<>(null);
    public volatile boolean listening;
    public final List<Runnable> primaryColorListeners = new ArrayList<>();

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
            instance.stateHolder = StateHolder.getInstance();
        }
        return instance;
    }

    /** Reads the invocation settings back from the preferences. */
    public void reload() {
        synchronized (StateHolder.class) {
            StateHolder.instance = null;
        }
        stateHolder = StateHolder.getInstance();
    }

    /** Sets the invocation events; listening restarts with them when it was on. */
    public void setOptions(InvocationEvent... events) {
        boolean wasListening = listening;
        if (wasListening) {
            stopInvocationListeners();
        }
        invocationEvents = events == null ? new InvocationEvent[0] : events;
        if (wasListening) {
            startInvocationListeners();
        }
    }

    public InvocationEvent[] getInvocationEvents() {
        return invocationEvents;
    }

    /** The invocation events, as the welcome screen's pager (app.feedback.ui.FeedbackPresenter) reads them. */
    public InvocationEvent[] getFeedbackTriggers() {
        return getInvocationEvents();
    }

    public void startInvocationListeners() {
        listening = true;
        invoker.start(invocationEvents);
        SdkLogger.logDebug("Listening to invocation events " + java.util.Arrays.toString(invocationEvents));
    }

    public void stopInvocationListeners() {
        listening = false;
        invoker.stop();
    }

    public void onPrimaryColorChanged() {
        List<Runnable> listeners;
        synchronized (primaryColorListeners) {
            listeners = new ArrayList<>(primaryColorListeners);
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
