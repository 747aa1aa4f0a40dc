package app.home2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decorator that wraps the upstream page [Flow] and converts raw [Page] emissions into
 * [HomeState.PageState] wrappers.
 */
class SuccessFlowCollector(
    private val source: Flow<Page>
) : Flow<HomeState.PageState> {

    override suspend fun collect(collector: FlowCollector<HomeState.PageState>) {
        // Each upstream page is wrapped as it arrives. Collection runs in the caller's coroutine,
        // and upstream exceptions propagate unchanged.
        source.collect(SuccessEmitter(collector))
    }

    private class SuccessEmitter(private val downstream: FlowCollector<HomeState.PageState>) : FlowCollector<Page> {
        override suspend fun emit(value: Page) {
            downstream.emit(HomeState.PageState(value))
        }
    }
}
