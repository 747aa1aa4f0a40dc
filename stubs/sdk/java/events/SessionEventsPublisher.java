// Stand-in for the bug-reporting SDK's session-state event bus (its artifact is not served): the
// session manager publishes each session phase (lifecycle.LaunchPhase: START, FINISH, ...) and the
// SDK's parts that follow sessions (SDK analytics, screen recording) subscribe to it.
package events;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import lifecycle.LaunchPhase;

public final class SessionEventsPublisher {
    private static SessionEventsPublisher instance;

    private final Subject<LaunchPhase> subject = PublishSubject.<LaunchPhase>create().toSerialized();

    public static synchronized SessionEventsPublisher getInstance() {
        if (instance == null) {
            instance = new SessionEventsPublisher();
        }
        return instance;
    }

    public void publish(LaunchPhase phase) {
        subject.onNext(phase);
    }

    /**
     * The consumer gets every phase published from now on, until the result is disposed; a
     * consumer that throws is logged and unsubscribed.
     */
    public Disposable subscribe(Consumer<? super LaunchPhase> consumer) {
        return subject.subscribe(consumer,
                error -> Log.e("IB-SessionEvents", "session event subscriber failed", error));
    }
}
