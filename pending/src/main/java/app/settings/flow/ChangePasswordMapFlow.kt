/*
 * Adapts a PasswordError flow into a flow of PasswordFormState.NewPasswordError values: collecting
 * it runs the upstream through a nested collector that wraps each error and forwards it.
 */
package app.settings.flow

import app.domain.PasswordError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordMapFlow(private val upstream: Flow<PasswordError>) :
    Flow<PasswordFormState.NewPasswordError> {
    override suspend fun collect(
      collector: FlowCollector<PasswordFormState.NewPasswordError>
    ) {
        upstream.collect(ChangePasswordMapCollector(collector))
    }

    class ChangePasswordMapCollector(private val collector: FlowCollector<PasswordFormState.NewPasswordError>) :
      FlowCollector<PasswordError> {

        override suspend fun emit(value: PasswordError) {
            // This suspends until downstream handles the value, so the upstream waits on it.
            collector.emit(PasswordFormState.NewPasswordError(value))
        }
    }
}
