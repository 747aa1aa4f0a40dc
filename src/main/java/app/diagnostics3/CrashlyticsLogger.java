package app.diagnostics3;

import app.init.BreadcrumbLogger;
import app.init.ExceptionLogger;

import bp.Unit;

import mp.Function1;
import mp.Function3;

import np.Intrinsics;

/**
 * Forwards log entries at or above the configured level to the message logger, and reports any
 * attached error separately.
 */
public final class CrashlyticsLogger extends fn.a_2 {
    public final fn.c_2 level;
    public final Function3<Integer, String, String, Unit> messageLogger;
    public final Function1<Throwable, Unit> errorLogger;

    public CrashlyticsLogger(fn.c_2 level, BreadcrumbLogger crashlyticsLogMessage, ExceptionLogger crashlyticsLogError) {
        Intrinsics.f(crashlyticsLogMessage, "crashlyticsLogMessage");
        Intrinsics.f(crashlyticsLogError, "crashlyticsLogError");
        this.level = level;
        this.messageLogger = crashlyticsLogMessage;
        this.errorLogger = crashlyticsLogError;
    }

    @Override
    public final void a(fn.c_2 level, String tag, Throwable error, String message) {
        // Comparison uses enum order, so levels declared earlier than the threshold are dropped.
        int position = level.compareTo(this.level);
        if (position < 0) {
            return;
        }
        // The level is passed on as its ordinal, so reordering the level enum changes the numbers
        // that get logged.
        Integer valueOf = Integer.valueOf(level.ordinal());
        this.messageLogger.d(valueOf, tag, message);
        // The message is always logged first; the error logger only runs when an error is present.
        if (error != null) {
            this.errorLogger.invoke(error);
        }
    }
}
