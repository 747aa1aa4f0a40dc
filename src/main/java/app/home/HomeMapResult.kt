/*
 * Serves as a flow builder block that relays a stream of settings results as greeting results.
 */
package app.home

import app.domain.Settings
import app.home.HomeViewState.Banner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeMapResult(
    private val flow: Flow<Result<Settings>>
) : suspend (FlowCollector<Result<Banner.Greeting>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Banner.Greeting>>) {
        // Completes only when the settings flow completes, and each Result passes through as it is
        // mapped.
        flow.collect(HomeMapResultCollector(collector))
    }
}
