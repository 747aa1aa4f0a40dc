/*
 * Wraps each successful message result in a Header carrying the position fixed at construction,
 * and forwards failures unchanged.
 */
package app.renrario

import app.domain.ImpactMessage
import kotlinx.coroutines.flow.FlowCollector

class MapResultCollector(
    private val collector: FlowCollector<Result<LedgerViewState.Header>>,
    private val position: Int,
) : FlowCollector<Result<ImpactMessage>> {
    override suspend fun emit(value: Result<ImpactMessage>) {
        collector.emit(value.map {
            LedgerViewState.Header(position, it)
        })
    }
}
