/*
 * Ignores each list's contents and emits true downstream once per upstream list, even for an empty
 * list.
 */
package app.settings.flow

import app.domain.CheckableOption
import kotlinx.coroutines.flow.FlowCollector

internal class EnabledCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<CheckableOption>> {
    override suspend fun emit(value: List<CheckableOption>) {
        downstream.emit(true)
    }
}
