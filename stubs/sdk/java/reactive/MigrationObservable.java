// Stand-in for the bug-reporting SDK's combined observable (its artifact is not served): several
// observables merged into one, which completes when all of them have and fails on the first error.
package reactive;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.List;

public final class MigrationObservable {
    public final Observable<Object> observable;

    public MigrationObservable(Observable<Object> observable) {
        this.observable = observable;
    }

    @SuppressWarnings("unchecked")
    public static MigrationObservable combine(List sources) {
        return new MigrationObservable(Observable.merge((List<Observable<Object>>) sources));
    }

    public MigrationObservable subscribeOn(Scheduler scheduler) {
        return new MigrationObservable(observable.subscribeOn(scheduler));
    }

    public void subscribe(Observer<Object> observer) {
        observable.subscribe(observer);
    }
}
