package app.robot

import app.domain.Profile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on each profile as a pair of its user id and [enabled].
 */
class StatusPairMapper<T>(
    private val upstream: FlowCollector<Any?>,
    private val enabled: Boolean,
) : FlowCollector<T> {

    /**
     * A non-Profile value throws on the cast; the same enabled flag is paired with every profile.
     */
    override suspend fun emit(value: T) {
        val userGuid = (value as Profile).userGuid

        upstream.emit(Pair(userGuid, enabled))
    }
}
