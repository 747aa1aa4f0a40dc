// Stand-in for the bug-reporting SDK's APM exception logger (its artifact is not served): where a
// caught failure of an APM task goes.
package logging;

public interface Logger2 {
    void logException(Throwable error);
}
