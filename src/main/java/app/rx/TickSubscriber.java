/*
 * Calls the adapter's onTick for each emitted Long, ignoring the value itself, and does nothing on
 * completion or error.
 */
package app.rx;

import app.session.sync.ActionsAdapter;
import io.reactivex.observers.DisposableObserver;

public final class TickSubscriber extends DisposableObserver<Long> {
    public final ActionsAdapter adapter;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Long value) {
        this.adapter.onTick();
    }

    public TickSubscriber(ActionsAdapter actionsAdapter) {
        this.adapter = actionsAdapter;
    }
}
