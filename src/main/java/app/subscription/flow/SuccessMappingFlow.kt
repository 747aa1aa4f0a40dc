/*
 * Pairs a fixed FAQ list with each visibility value from a StateFlow as a details state.
 */
package app.subscription.flow

import kotlinx.coroutines.flow.Flow
import app.items.FaqItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SuccessMappingFlow(private val source: StateFlow<Boolean>, private val plans: List<FaqItem>) :
    Flow<ViewState.Details> {
    override suspend fun collect(collector: FlowCollector<ViewState.Details>) {
        // Collection starts with the state's current value and then sees only changed values, so a
        // state going from true to false yields Details(plans, true) and then Details(plans,
        // false).
        source.collect(SuccessMappingCollector(collector, plans))
    }

    private class SuccessMappingCollector(
        private val collector: FlowCollector<ViewState.Details>,
        private val plans: List<FaqItem>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(
                ViewState.Details(
                    plans,
                    value
                )
            )
        }
    }

}
