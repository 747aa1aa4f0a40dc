/*
 * Runs the source flow through UpsellFilterCollector, so the given collector gets failures and
 * free-subscription successes only.
 */
package app.subscription.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellFilterLambda<T>(
    private val source: Flow<Result<T>>
) {
    suspend operator fun invoke(state: FlowCollector<Result<T>>) {
        source.collect(UpsellFilterCollector(state))
    }
}
