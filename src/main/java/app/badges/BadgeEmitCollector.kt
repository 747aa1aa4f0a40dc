/*
 * Turns each upstream goal result into badges state for the downstream collector; a failed result
 * passes on as the same failure, because Result.map only transforms a success.
 */
package app.badges

import app.domain.Goal
import app.items.BadgeGoalItem
import kotlinx.coroutines.flow.FlowCollector

class BadgeEmitCollector(
    private val downstream: FlowCollector<Result<GoalsState.Goals>>,
) : FlowCollector<Result<List<Goal>>> {
    override suspend fun emit(value: Result<List<Goal>>) {
        // Only goals with a completion become badges.
        val badges = value.map { goals ->
            GoalsState.Goals(
                goals
                    .filter { it.completedCount > 0 }
                    .map { BadgeGoalItem(it.completedCount, it.name, it.badgeUrl) },
            )
        }

        // Emits once per upstream value, even when filtering leaves an empty badge list.
        downstream.emit(badges)
    }
}
