package questionnaire2

import flows.LoginSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the login source again on every collect. Each Boolean it emits becomes a
 * Result.LoggedIn immediately, with no buffering.
 */
class BooleanResultFlow(
    private val upstream: LoginSource
) : Flow<Result.LoggedIn> {

    override suspend fun collect(collector: FlowCollector<Result.LoggedIn>) {
        upstream.collect(BooleanResultCollector(collector))
    }

    private class BooleanResultCollector(
        private val collector: FlowCollector<Result.LoggedIn>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(Result.LoggedIn(value))
        }
    }
}
