/*
 * Filter stage in a collector chain that forwards each matching profile unchanged to the wrapped
 * collector.
 */
package app.robot

import app.domain.Feature
import app.domain.Profile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only profiles that have geofencing enabled.
 */
class GeofencingEnabledFilter<T>(
    private val upstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a Profile makes this cast throw.
        if ((value as Profile).userFeatureGroups.contains(Feature.GEOFENCING_ENABLED)) {
            upstream.emit(value)
        }
    }

}
