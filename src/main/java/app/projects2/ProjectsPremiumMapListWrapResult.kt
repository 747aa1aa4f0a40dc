/*
 * Wraps each supporter list result from the source flow in the top supporters state, so the list
 * can be emitted where a premium screen state is expected.
 */
package app.projects2

import app.items.SupporterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectsPremiumMapListWrapResult(
    private val source: Flow<Result<List<SupporterItem>>>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<ProjectsPremiumState>>) =
        source.collect(ProjectsPremiumListWrapCollector(collector))

    class ProjectsPremiumListWrapCollector(
        private val collector: FlowCollector<Result<ProjectsPremiumState>>
    ) : FlowCollector<Result<List<SupporterItem>>> {
        // A failure passes through as a failure of the state type, without building a state.
        override suspend fun emit(value: Result<List<SupporterItem>>) =
            collector.emit(value.map { ProjectsPremiumState.TopSupporters(it) })
    }
}
