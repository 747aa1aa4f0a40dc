/*
 * Collects upstream into a FlowMapCollector, which forwards each profile Result to the caller's
 * collector as the profile's authenticationType.
 */
package usecase.settings

import app.domain.LoginProvider
import app.domain.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryAuthenticationFlow(
    private val upstream: Flow<Result<Profile>>,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<LoginProvider>>) =
        upstream.collect(FlowMapCollector(collector))

    class FlowMapCollector(
        private val collector: FlowCollector<Result<LoginProvider>>,
    ) : FlowCollector<Result<Profile>> {

        // Result.map runs only on success, so a failure passes through with its exception.
        override suspend fun emit(value: Result<Profile>) =
            value
                .map(Profile::authenticationType)
                .let { collector.emit(it) }

    }
}
