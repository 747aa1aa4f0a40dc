package app.source

import app.coroutines.emitCatching
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value collected emits a new WithRefreshAction; refreshBlock does not run during collection,
 * only when that action is invoked.
 */
class WithRefreshCollector(
    private val refreshBlock: suspend () -> Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    // The second argument is not used; the refresh runs regardless of it.
    override suspend fun invoke(stateCollector: FlowCollector<Any?>, value: Any?) {
        stateCollector.emitCatching<Any?>(WithRefreshAction(refreshBlock))
    }
}
