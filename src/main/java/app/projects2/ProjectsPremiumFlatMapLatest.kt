package app.projects2

import app.domain.ImpactMessage
import impact.ImpactMessageQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Passes failures on; a successful leaves count switches to the impact message flow for it.
class ProjectsPremiumFlatMapLatest(
    private val resultMapper: ImpactMessageQuery
) {
    /**
     * Emits once on failure; on success emits every item of the query flow and returns only when
     * that flow completes.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<ImpactMessage>>,
        result: Result<Int>
    ) {
        result.exceptionOrNull()?.let {
            collector.emit(Result.failure(it))
        } ?: run {
            // Cannot throw here, since a failure was handled above.
            val message = result.getOrThrow()
            collector.emitAll(resultMapper.invoke(message))
        }
    }
}
