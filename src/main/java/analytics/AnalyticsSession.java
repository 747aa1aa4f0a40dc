/*
 * Holds the events collected during one analytics session and connects the session to launch-phase
 * notifications. Plain events are queued in a synchronized list, and per-name events are kept in a
 * concurrent map. Each launch phase the publisher emits is handed to the task executor as a
 * SessionFinishTask, which stores and uploads them.
 */
package analytics;

import app.threading2.TaskExecutor;

import io.reactivex.functions.Consumer;

import tracking.AnalyticsEvent;

import io.reactivex.disposables.Disposable;

import lifecycle.LaunchPhase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import events.SessionEventsPublisher;

public final class AnalyticsSession {
    public final List<AnalyticsEvent> pendingEvents = Collections.synchronizedList(new ArrayList<AnalyticsEvent>());
    // event listener
    public final Disposable subscription;
    public final ConcurrentHashMap<String, AnalyticsEvent> eventCounts = new ConcurrentHashMap<>();

    static class SessionEventListener implements Consumer<LaunchPhase> {
        final AnalyticsSession session;

        SessionEventListener(AnalyticsSession session) {
            this.session = session;
        }

        @Override
        public void accept(final LaunchPhase sessionEvent) {
            // Work is queued on the task executor rather than done on the thread that delivers the
            // launch phase.
            TaskExecutor.execute(new SessionFinishTask(this, sessionEvent));
        }
    }

    public AnalyticsSession() {
        final SessionEventListener finishSessionListener = new SessionEventListener(this);

        subscription = SessionEventsPublisher
                .getInstance()
                .subscribe(finishSessionListener);
    }

    public static AnalyticsEvent createEvent(String eventName, AnalyticsEvent.ApiParamValue... properties) {
        final AnalyticsEvent event = new AnalyticsEvent();
        event.name = eventName;
        event.unique = false;
        // Properties are copied into a new list; a null array gives an empty list.
        event.params = properties != null ? new ArrayList<>(Arrays.asList(properties)) : new ArrayList<AnalyticsEvent.ApiParamValue>();

        return event;
    }
}
