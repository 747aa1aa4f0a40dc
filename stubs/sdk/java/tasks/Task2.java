// Stand-in for the bug-reporting SDK's returnable runnable (its artifact is not served): a unit of
// work that hands back a result, run by TaskExecutor on its database thread.
package tasks;

public interface Task2<T> {
    T run();
}
