/*
 * Wraps each emitted version string in ProfileState.Version before passing it to the downstream
 * collector.
 */
package app.settings.flow

import kotlinx.coroutines.flow.FlowCollector

class MapToSuccessCollector(
    private val collector: FlowCollector<ProfileState.Version>
) : FlowCollector<String> {

    override suspend fun emit(version: String) {
        collector.emit(ProfileState.Version(version))
    }
}
