// Stand-in for the bug-reporting SDK's tagged error logger type (its artifact is not served): what
// a component logs a caught exception to.
package app.logging;

public interface Logger2 {
    void logError(Throwable error);
}
