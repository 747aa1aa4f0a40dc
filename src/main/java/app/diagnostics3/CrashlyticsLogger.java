/*
 * Napier Antilog that forwards log calls at or above a minimum LogLevel to two callbacks. The
 * message callback gets the level's ordinal, the tag and the message. The error callback gets the
 * attached Throwable, but only when one is present; calls below the minimum are dropped.
 */
package app.diagnostics3;

import app.init.BreadcrumbLogger;
import app.init.ExceptionLogger;

import io.github.aakira.napier.Antilog;
import io.github.aakira.napier.LogLevel;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsLogger extends Antilog {
    /**
     * Minimum level to forward, compared by enum declaration order.
     */
    public final LogLevel level;
    public final Function3<Integer, String, String, Unit> messageLogger;
    public final Function1<Throwable, Unit> errorLogger;

    public CrashlyticsLogger(LogLevel level, BreadcrumbLogger crashlyticsLogMessage, ExceptionLogger crashlyticsLogError) {
        Intrinsics.checkNotNullParameter(crashlyticsLogMessage, "crashlyticsLogMessage");
        Intrinsics.checkNotNullParameter(crashlyticsLogError, "crashlyticsLogError");
        this.level = level;
        this.messageLogger = crashlyticsLogMessage;
        this.errorLogger = crashlyticsLogError;
    }

    @Override
    protected final void performLog(LogLevel level, String tag, Throwable error, String message) {
        // With a minimum of INFO, a DEBUG call declared before it compares negative and is
        // dropped, while INFO itself compares zero and passes.
        int position = level.compareTo(this.level);
        if (position < 0) {
            return;
        }
        // The callback receives the level's position as a plain integer, not the enum.
        Integer valueOf = Integer.valueOf(level.ordinal());
        this.messageLogger.invoke(valueOf, tag, message);
        // The message is logged before the error, so each recorded error follows its breadcrumb.
        if (error != null) {
            this.errorLogger.invoke(error);
        }
    }
}
