/*
 * Coroutine exception handler that logs an uncaught failure as an error while the context's job is
 * still active, and as a warning once it is not.
 */
package app.coroutines;

import logging.LoggingKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.JobKt;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {


    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }


    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {

        // The kotlinx extension also treats a context with no Job as active.
        if (JobKt.isActive(context)) {

            LoggingKt.logError("shareReplayLatest failed", exception);

        } else {

            LoggingKt.logWarning("Error occurred but the consumer is no longer active", exception);

        }

    }

}
