// Stand-in for the bug-reporting SDK's observable source (its artifact is not served): what a
// MigrationSource runs for each subscriber, signalling through the emitter.
package reactive;

import operators.MigrationSource;

public interface MigrationObserver<T> {
    void subscribe(MigrationSource.MigrationEmitter emitter);
}
