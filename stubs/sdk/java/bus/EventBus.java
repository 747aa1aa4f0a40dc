// Stand-in for the bug-reporting SDK's app-state event bus (its artifact is not served): carries
// appstate.SessionEvent from tracking.ActivityTracker to the session manager, through an RxJava
// PublishSubject.
package bus;

import android.util.Log;

import appstate.SessionEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class EventBus {
    private static EventBus instance;

    private final Subject<SessionEvent> subject = PublishSubject.<SessionEvent>create().toSerialized();

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void post(SessionEvent event) {
        subject.onNext(event);
    }

    public Disposable subscribe(Consumer<? super SessionEvent> consumer) {
        return subject.subscribe(consumer, error -> Log.e("IB-EventBus", "app state subscriber failed", error));
    }
}
