package app.welcome2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps each loading flag of the upstream flow in the welcome loading state.
class WelcomeSuccessFlow(
    private val upstream: Flow<Boolean>,
) : Flow<WelcomeViewState.Transient> {
    /**
     * Collection is cold: each collector triggers its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<WelcomeViewState.Transient>) {
        upstream.collect(SuccessEmitCollector(collector))
    }
}
