/*
 * Adapts a flow of PasswordError into a flow of CurrentPasswordError by wrapping each upstream
 * value as it is emitted.
 */
package app.settings.flow

import app.domain.PasswordError
import app.settings.flow.CurrentPasswordError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<PasswordError>) : Flow<CurrentPasswordError> {

    override suspend fun collect(collector: FlowCollector<CurrentPasswordError>) {
        // Each call collects upstream anew, so values arrive in upstream order and are passed
        // straight through with no buffering.
        upstream.collect(MappedCollector(collector))
    }

    private class MappedCollector(private val collector: FlowCollector<CurrentPasswordError>) :
        FlowCollector<PasswordError> {

        override suspend fun emit(value: PasswordError) {
            collector.emit(CurrentPasswordError(value))
        }
    }
}
