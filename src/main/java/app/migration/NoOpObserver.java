/*
 * Used by LastContactedAtMigration to build its Observable; because subscribe is empty, no
 * completion reaches subscribers either.
 */
package app.migration;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

// Emits nothing to the subscriber.
public final class NoOpObserver implements ObservableOnSubscribe<Migration> {
    @Override
    public final void subscribe(ObservableEmitter<Migration> emitter) {
    }
}
