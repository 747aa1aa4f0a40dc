// Stand-in for the bug-reporting SDK's APM service locator as its thread factory reaches it (its
// artifact is not served): the APM logger (locator.LoggerFactory's).
package app.logging.provider;

import reporting.InternalLogger;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static InternalLogger getInstance() {
        return locator.LoggerFactory.getInternalLogger();
    }
}
