/*
 * Static helpers that write diagnostics to standard error: reportMessage prints one prefixed line,
 * and reportException prints the message and a fixed header, then the cause's stack trace.
 */
package app.logging4;

public final class LoggerUtil {
    public static CallerResolver callerResolver;
    public static boolean initialized;

    /**
     * Widens SecurityManager's protected getClassContext to public, so callers can read the
     * current call stack as classes.
     */
    public static final class CallerResolver extends SecurityManager {
        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    public static final void reportException(String message, Throwable cause) {
        System.err.println(message);
        System.err.println("Reported exception:");
        cause.printStackTrace();
    }

    public static final void reportMessage(String message) {
        System.err.println("SLF4J: " + message);
    }
}
