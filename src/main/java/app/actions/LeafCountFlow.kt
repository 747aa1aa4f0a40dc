/*
 * Turns profile results into leaf-count results by collecting upstream through LeafCountCollector;
 * invoke suspends until upstream finishes.
 */
package app.actions

import app.domain.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LeafCountFlow(
    private val upstream: Flow<Result<Profile>>
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Int>>) {
        upstream.collect(
            LeafCountCollector(collector)
        )
    }
}
