/*
 * Turns each string result from the source into a dismissal state and ignores the string's
 * content.
 */
package app.home2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusMapLambda(
    private val source: Flow<Result<String>>
) : suspend (FlowCollector<Result<HomeState.Dismissed>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<HomeState.Dismissed>>) {
        source.collect(StatusMapCollector(collector))
    }

    class StatusMapCollector(
        private val collector: FlowCollector<Result<HomeState.Dismissed>>
    ) : FlowCollector<Result<String>> {
        override suspend fun emit(value: Result<String>) {
            // Result.map keeps a failure's exception, so errors reach the collector as failed
            // Dismissed results, and every success becomes the same Dismissed instance.
            collector.emit(value.map { HomeState.Dismissed.INSTANCE })
        }
    }
}
