package app.source

import app.coroutines.emitCatching
import app.domain.Action
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Result per upstream value, built from a fresh RecommendedActionsLoader over the shared
 * source.
 */
class SpecialTransformTwoCollector<T>(
        private val collector: FlowCollector<Result<List<Action>>>,
        private val source: ActionsSourceImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The upstream value is ignored; each emission runs the loader again
        collector.emitCatching(RecommendedActionsLoader(source))
    }

}
