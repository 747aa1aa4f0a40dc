package app.renrario

import app.domain.LedgerData
import kotlinx.coroutines.flow.FlowCollector

class MapResultCollector(
    private val collector: FlowCollector<Result<ActionsAdapter.ChoiceEvent>>,
    private val position: Int,
) : FlowCollector<Result<LedgerData>> {
    /**
     * Failures pass through unchanged; only a success is wrapped with the position.
     */
    override suspend fun emit(value: Result<LedgerData>) {
        collector.emit(value.map {
            ActionsAdapter.ChoiceEvent(position, it)
        })
    }
}
