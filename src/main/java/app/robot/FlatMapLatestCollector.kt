/*
 * Maps the latest location-permission flag to a stream of (user id, flag) pairs built from the
 * owner's profile query.
 */
package app.robot

import app.coroutines.FilterSuccessCollector
import app.coroutines.MapSuccessCollector
import app.domain.Profile
import kotlinx.coroutines.flow.FlowCollector

class FlatMapLatestCollector(private val owner: GeofenceRobotImpl) {

    suspend operator fun invoke(flow: FlowCollector<Any?>, lastEnabled: Any?) {
        // The flag must be a non-null Boolean or this cast throws, and it stays the same for every
        // pair this collection emits.
        val hasLocationPermission = lastEnabled as Boolean

        // Each profile with geofencing enabled reaches the collector as a (user id, flag) pair
        owner.queryProfile().collect(
            FilterSuccessCollector(
                MapSuccessCollector(
                    GeofencingEnabledFilter(
                        StatusPairMapper<Profile>(flow, hasLocationPermission)
                    )
                )
            )
        )
    }
}
