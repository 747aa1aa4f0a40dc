/*
 * Exposes an upstream string flow as a Flow of ProfileState.Version, wrapping each item through
 * MapToSuccessCollector.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMapper(private val upstream: Flow<String>) : Flow<ProfileState.Version> {

    override suspend fun collect(collector: FlowCollector<ProfileState.Version>) {
        upstream.collect(MapToSuccessCollector(collector))
    }
}
