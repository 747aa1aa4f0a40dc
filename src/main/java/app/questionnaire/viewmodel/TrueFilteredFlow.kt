/*
 * Passes on only the false values of a Boolean flow, in upstream order, and drops every true. The
 * wrapping collector does the filtering as each upstream value is emitted.
 */
package app.questionnaire.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFilteredFlow(
        private val upstream: Flow<Boolean>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(TrueFilterCollector(collector))
	}

	class TrueFilterCollector(
		private val collector: FlowCollector<Boolean>
	) : FlowCollector<Boolean> {
		override suspend fun emit(value: Boolean) {
			if (!value) {
				collector.emit(value)
			}
		}
	}
}
