/*
 * Converts each domain DailyChallenge result from the source into the home view's DailyChallenge,
 * copying action, completed count and completion date, and adding a completion flag.
 */
package app.home

import app.domain.DailyChallenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryMapping(private val source: Flow<Result<DailyChallenge>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<HomeViewState.DailyChallenge>>) {
        source.collect(SummaryCollector(collector))
    }

    class SummaryCollector(
        private val collector: FlowCollector<Result<HomeViewState.DailyChallenge>>
    ) : FlowCollector<Result<DailyChallenge>> {
        override suspend fun emit(value: Result<DailyChallenge>) {
            // The flag is true once completedCount reaches 12: 11 gives false, while 12 or 13
            // gives true; a failed result is emitted unchanged.
            collector.emit(value.map { item ->
                HomeViewState.DailyChallenge(
                    item.action,
                    item.completedCount,
                    item.completeOnDate,
                    (item.completedCount >= 12)
                )
            })
        }
    }

}
