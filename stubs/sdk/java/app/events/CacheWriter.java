// Stand-in for the bug-reporting SDK's event bus base (its artifact is not served): what is
// published reaches the consumers subscribed at that time (an RxJava PublishSubject).
package app.events;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class CacheWriter<T> {
    public final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public void publish(T event) {
        subject.onNext(event);
    }

    public Disposable subscribe(Consumer<? super T> consumer) {
        return subject.subscribe(consumer);
    }
}
