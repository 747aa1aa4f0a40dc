/*
 * Adapts a Boolean flow into a flow of PasswordFormState.FlagChanged values by collecting the
 * upstream through a nested collector that wraps each Boolean and forwards it.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordBooleanFlow(private val upstream: Flow<Boolean>) :
    Flow<PasswordFormState.FlagChanged> {
    override suspend fun collect(
      collector: FlowCollector<PasswordFormState.FlagChanged>
    ) {
        // Every collect call collects the upstream anew.
        upstream.collect(ChangePasswordBooleanCollector(collector))
    }

    class ChangePasswordBooleanCollector(private val collector: FlowCollector<PasswordFormState.FlagChanged>) :
      FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            collector.emit(PasswordFormState.FlagChanged(value))
        }
    }
}
