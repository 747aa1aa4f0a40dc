// Stand-in for the Facebook SDK's app-event queue state as kind 2 of the R8-merged
// app.dialogs.EventRunnable reads it: com.facebook.appevents.AppEventQueue keeps it private and its
// AppEventCollection is internal to facebook-core's Kotlin. The events go into a real
// AppEventCollection; flushing goes to the real queue.
package z6;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ReasonLogger {
    public static final EventCollection loggerHolder = new EventCollection();
    public static final int flushThreshold = 100;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> scheduledFlush;
    public static final Runnable flushRunnable = () -> {
        scheduledFlush = null;
        flush(ReasonHolder.TIMER);
    };

    private ReasonLogger() {
    }

    public static void flush(ReasonHolder reason) {
        AppEventQueue.flush(FlushReason.valueOf(reason.name()));
    }

    /** The queued events, by access token and app. */
    public static final class EventCollection {
        private final AppEventCollection events = new AppEventCollection();

        public SessionEvents getSessionLogger(AccessTokenAppIdPair key) {
            return new SessionEvents(key);
        }

        public int count() {
            return events.getEventCount();
        }

        public final class SessionEvents {
            private final AccessTokenAppIdPair key;

            SessionEvents(AccessTokenAppIdPair key) {
                this.key = key;
            }

            public void add(AppEvent event) {
                events.addEvent(key, event);
            }
        }
    }
}
