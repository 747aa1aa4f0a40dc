// Stand-in for the bug-reporting SDK's data-retention task (its artifact is not served): a source of
// disposables, gathered and disposed by app.task.DisposeAllTask. (A different class from
// tasks.Task2, the returnable runnable; the decompiler gave both the same invented name.)
package lifecycle;

import caching.Disposable;

import java.util.List;

public interface Task2<T> {
    List<Disposable> getDisposables();
}
