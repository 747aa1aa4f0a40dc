/*
 * Derives an enabled signal from an options flow: each collection wraps the collector in
 * EnabledCollector, so every upstream list yields true.
 */
package app.settings.flow

import app.domain.CheckableOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//from SettingsNeighbourhoodViewModelImpl's upstream flow to enabled flow.
internal class NeighbourhoodEnabledFlow(
    private val upstream: Flow<List<CheckableOption>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EnabledCollector(collector))
    }
}
