/*
 * Adapts a flow of nullable-string results into Partner profile states. Collecting it collects the
 * upstream through a private collector that wraps each success in ProfileState.Partner and passes
 * failures through unchanged.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsResultFlowMapper(
  private val upstream: Flow<Result<String?>>
) : Flow<Result<ProfileState.Partner>> {

  override suspend fun collect(collector: FlowCollector<Result<ProfileState.Partner>>) {
    upstream.collect(SettingsResultFlowEmitter(collector))
  }

  private class SettingsResultFlowEmitter(
    private val collector: FlowCollector<Result<ProfileState.Partner>>
  ) : FlowCollector<Result<String?>> {

    override suspend fun emit(value: Result<String?>) {
      collector.emit(value.map(ProfileState::Partner))
    }
  }
}
