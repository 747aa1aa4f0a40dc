// Stand-in for the bug-reporting SDK's copy of RxJava's single-from-callable (its artifact is not
// served): a Single that runs the callable on subscription.
package app.rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.Callable;

public final class Credentials<T> extends Single<T> {
    public final Callable<? extends T> callable;

    public Credentials(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>fromCallable(callable).subscribe(observer);
    }
}
