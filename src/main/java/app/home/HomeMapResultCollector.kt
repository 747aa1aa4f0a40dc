/*
 * Converts each settings result into a greeting banner result that carries the first name.
 */
package app.home

import app.domain.Settings
import app.home.HomeViewState.Banner
import kotlinx.coroutines.flow.FlowCollector

internal class HomeMapResultCollector(
    private val collector: FlowCollector<Result<Banner.Greeting>>
) : FlowCollector<Result<Settings>> {
    override suspend fun emit(value: Result<Settings>) {
        // Result.map passes a failure through untouched, so errors reach the banner unchanged.
        collector.emit(value.map { settings -> Banner.Greeting(settings.firstName) })
    }
}
