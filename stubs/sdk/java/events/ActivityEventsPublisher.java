// Stand-in for the bug-reporting SDK's activity event bus (its artifact is not served): the lifecycle
// state of the app's current activity (lifecycle.ActivityState), posted by tracking.ActivityTracker.
package events;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import lifecycle.ActivityState;

public final class ActivityEventsPublisher {
    private static ActivityEventsPublisher instance;

    private final Subject<ActivityState> subject = PublishSubject.<ActivityState>create().toSerialized();

    public static synchronized ActivityEventsPublisher getInstance() {
        if (instance == null) {
            instance = new ActivityEventsPublisher();
        }
        return instance;
    }

    public void publish(ActivityState state) {
        subject.onNext(state);
    }

    public Disposable subscribe(Consumer<? super ActivityState> consumer) {
        return subject.subscribe(consumer, error -> Log.e("IB-ActivityEvents", "activity event subscriber failed", error));
    }
}
