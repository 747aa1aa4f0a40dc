/*
 * Collecting this flow hands the upstream a collector that wraps each Boolean in a state, one for
 * one, with no filtering or deduplication.
 */
package createaccount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every progress flag of [upstream] to a [CreateAccountViewState.Transient] state.
 */
internal class MapToSuccessFlow(
    private val upstream: Flow<Boolean>
) : Flow<CreateAccountViewState.Transient> {
    override suspend fun collect(collector: FlowCollector<CreateAccountViewState.Transient>) =
        upstream.collect(MapToSuccessCollector(collector))

    internal class MapToSuccessCollector(private val collector: FlowCollector<CreateAccountViewState.Transient>) :
        FlowCollector<Boolean> {
        // Each true or false becomes one Transient state in the same order it arrived.
        override suspend fun emit(value: Boolean) = collector.emit(CreateAccountViewState.Transient(value))
    }
}
