package app.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow builder body used as the onStart action, so the refresh stream starts with one null.
 */
class GoalDetailsCollector : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Initial value so the downstream runs before the first upstream emission
        collector.emit(null)
    }
}
