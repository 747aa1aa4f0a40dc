/*
 * Declares a single Boolean flag that is set by a suspending call and observed as a Flow.
 */
package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface FlagSource {
    Object setFlag(boolean value, Continuation<? super Unit> continuation);

    Flow<Boolean> observeFlag();
}
