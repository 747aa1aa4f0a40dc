package app.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each upstream list in a LearnMore state one-to-one; items are passed as-is without
 * conversion.
 */
internal class ProjectDetailsMapLambda(
    private val upstream: Flow<Result<List<Any>>>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProjectDetailsViewState.LearnMore>>) {
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<Result<ProjectDetailsViewState.LearnMore>>,
    ) : FlowCollector<Result<List<Any>>> {
        override suspend fun emit(value: Result<List<Any>>) {
            // Result.map leaves a failure untouched, so upstream errors reach the view state
            // instead of being thrown.
            downstream.emit(value.map { items ->
                ProjectDetailsViewState.LearnMore(items)
            })
        }
    }
}
