// Stand-in for the bug-reporting SDK's event bus base (its artifact is not served): events posted
// with publish reach every consumer registered on the bus, through an RxJava PublishSubject.
package app.eventbus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class CacheWriter<T> {
    public final PublishSubject<T> subject = PublishSubject.create();

    public void publish(T event) {
        subject.onNext(event);
    }

    public Disposable register(Consumer<? super T> consumer) {
        return subject.subscribe(consumer);
    }
}
