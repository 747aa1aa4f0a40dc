// Stand-in for the bug-reporting SDK's restartable invoker (its artifact is not served): what
// app.input.DeferredFlushTask restarts (flush, drop what is pending, start) while the SDK is
// enabled, or tells that it is not.
package app.input;

public abstract class FlushTarget {
    public Object pending;

    public abstract void start();

    public abstract void flush();

    public abstract void onDisabled();
}
