/*
 * Reduces each profile result to its totalActions count, collecting the profile flow through a
 * private Collector that emits one result per upstream value.
 */
package app.profile

import app.domain.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects Flow<Result<Profile>> and emits Result<totalActions> downstream.
class ProfileMapResultCollector(
    private val flow: Flow<Result<Profile>>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Int>>) {
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<Result<Int>>,
    ) : FlowCollector<Result<Profile>> {
        override suspend fun emit(value: Result<Profile>) {
            // A failure stays the same failure; only its type becomes Result<Int>.
            downstream.emit(value.map { it.totalActions })
        }
    }
}
