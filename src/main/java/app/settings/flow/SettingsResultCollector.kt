/*
 * Reduces each Result of Business? to a Result holding only the business name, then forwards it.
 */
package app.settings.flow

import app.domain.Business
import kotlinx.coroutines.flow.FlowCollector

class SettingsResultCollector(
    private val collector: FlowCollector<Result<String?>>
) : FlowCollector<Result<Business?>> {

    override suspend fun emit(result: Result<Business?>) {
        // A null Business becomes a successful null name, and a failure keeps its exception.
        collector.emit(result.map { it?.name })
    }
}
