package app.questionnaire.aspects

import kotlinx.coroutines.flow.FlowCollector

class SuccessAspectsCollector<T>(
    private val collector: FlowCollector<AspectsSuccess>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a Boolean; any other type throws ClassCastException here and fails
        // collection.
        collector.emit(AspectsSuccess(value as Boolean))
    }
}
