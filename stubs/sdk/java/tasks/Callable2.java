// Stand-in for the bug-reporting SDK's returning task type (its artifact is not served): a piece of
// work that answers a value.
package tasks;

public interface Callable2 {
    Object call() throws Exception;
}
