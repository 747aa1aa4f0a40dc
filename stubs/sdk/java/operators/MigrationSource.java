// Stand-in for the bug-reporting SDK's observable-create operator (its artifact is not served): an
// Observable whose items come from a MigrationObserver source through an emitter, which stops
// passing signals on once disposed or terminated.
package operators;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import reactive.MigrationObserver;

public final class MigrationSource extends Observable<Object> {
    public final MigrationObserver<?> source;

    public MigrationSource(MigrationObserver<?> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        MigrationEmitter emitter = new MigrationEmitter(observer);
        observer.onSubscribe(emitter);
        try {
            source.subscribe(emitter);
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }

    public static final class MigrationEmitter implements Emitter<Object>, Disposable {
        private final Observer<? super Object> observer;
        private final AtomicBoolean disposed = new AtomicBoolean();

        MigrationEmitter(Observer<? super Object> observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(Object value) {
            if (!isDisposed()) {
                observer.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (disposed.compareAndSet(false, true)) {
                observer.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (disposed.compareAndSet(false, true)) {
                observer.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
