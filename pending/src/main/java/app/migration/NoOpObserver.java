package app.migration;

import app.rx.MigrationObserver;
import app.rx.operators.MigrationSource;

// Emits nothing to the subscriber.
public final class NoOpObserver implements MigrationObserver<Migration> {
    /**
     * Neither onNext nor onComplete is called, so the stream stays open.
     */
    @Override
    public final void subscribe(MigrationSource.MigrationEmitter emitter) {
    }
}
