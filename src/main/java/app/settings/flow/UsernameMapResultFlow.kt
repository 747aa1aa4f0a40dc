/*
 * Wraps each successful username error in a CurrentValueStateError and pushes the results, one per
 * upstream item and in order, into the collector passed when the object is invoked.
 */
package app.settings.flow

import app.domain.UsernameError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsernameMapResultFlow(private val upstream: Flow<Result<UsernameError>>) {

  suspend operator fun invoke(
      collector: FlowCollector<Result<CurrentValueState.CurrentValueStateError>>
  ) {
    // Returns only once the upstream completes; exceptions from the upstream or the collector
    // propagate to the caller.
    upstream.collect(UsernameFlowCollector(collector))
  }

  class UsernameFlowCollector(
      private val collector: FlowCollector<Result<CurrentValueState.CurrentValueStateError>>
  ) : FlowCollector<Result<UsernameError>> {
    override suspend fun emit(value: Result<UsernameError>) {
      // Successful values are wrapped; failures are passed on unchanged.
      val newValue = value.map { CurrentValueState.CurrentValueStateError(it) }
      collector.emit(newValue)
    }
  }
}
