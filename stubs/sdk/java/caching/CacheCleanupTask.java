// Stand-in for the bug-reporting SDK's data-retention inspector (its artifact is not served): a
// cleanup task that collects the disposables (e.g. cache files) its policy says to delete; the
// dispose task (app.task.DisposeAllTask) gathers them through getDisposables() and disposes each.
package caching;

import java.util.List;

public abstract class CacheCleanupTask<T> implements lifecycle.Task2<T> {
    /** What the task was created with (the SDK's migration scope); the subclass only checks it. */
    public final Object scope;

    public CacheCleanupTask(Object scope) {
        this.scope = scope;
    }

    /** The disposables to delete now, built afresh on each call. */
    public abstract List<Disposable> collectDisposables();

    @Override
    public final List<Disposable> getDisposables() {
        return collectDisposables();
    }
}
