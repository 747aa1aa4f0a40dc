/*
 * Emits the network flow's values only while the session state is true, restarting that flow on
 * each change.
 */
package useraware

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

class FlatMapLatestUserFlow<T : Any?>(
  private val userSource: ReportMessage,
  private val networkTransform: suspend () -> Flow<T>
) {
  suspend operator fun invoke(collector: FlowCollector<T>) {
    // transformLatest cancels the running network flow when the session state changes, and a false
    // state emits nothing.
    collector.emitAll(
      userSource.auth.getSessionState()
          .transformLatest { isLoggedIn ->
            if (isLoggedIn) emitAll(networkTransform())
            else            emitAll(emptyFlow())
          }
    )
  }
}
