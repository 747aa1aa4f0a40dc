/*
 * Any upstream emission, whatever its value, makes a new RecommendedActionsLoader fetch the
 * available actions again and send them on through emitCatching.
 */
package app.source

import app.domain.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialTransformTwoFlow<T>(
        private val upstream: Flow<T>,
        private val source: ActionsSourceImpl
) : Flow<Result<List<Action>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<Action>>>) {
        upstream.collect(SpecialTransformTwoCollector(collector, source))
    }
}
