/*
 * Contract that accepts a no-argument callback returning Unit; each implementor decides when that
 * callback runs.
 */
package app.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CallbackScheduler {
    void schedule(Function0<Unit> action);
}
