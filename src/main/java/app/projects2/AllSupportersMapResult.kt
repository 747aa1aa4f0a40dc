/*
 * Turns each ProjectState result into a result that holds one SupporterItem per project supporter,
 * copying user, contributed leaves, actions and monthly leaves, and forwards it to the given
 * collector as each source value arrives.
 */
package app.projects2

import app.domain.ProjectState
import app.items.SupporterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllSupportersMapResult(
    private val sourceFlow: Flow<Result<ProjectState>>,
    private val mapper: ProjectDetailViewModelImpl
) {
    suspend operator fun invoke(collectedFlow: FlowCollector<Result<List<SupporterItem>>>) {
        sourceFlow.collect(AllSupportersMapCollector(collectedFlow, mapper))
    }

    class AllSupportersMapCollector(
        private val downstream: FlowCollector<Result<List<SupporterItem>>>,
        private val mapper: ProjectDetailViewModelImpl
    ) : FlowCollector<Result<ProjectState>> {

        override suspend fun emit(value: Result<ProjectState>) {
            // Failures pass through unchanged, while an empty supporter list gives a success with
            // an empty list rather than an error.
            val mappedResult = value.map { state ->
                state.projectSupporters.map { supporter ->
                    SupporterItem(
                        supporter.user,
                        supporter.totalContributedLeaves,
                        supporter.totalActions,
                        supporter.leavesThisMonth
                    )
                }
            }
            downstream.emit(mappedResult)
        }
    }
}
