/*
 * Lets a caller collect an upstream Result<String> flow as Results of ActionState.CurrentValue.
 */
package app.settings.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailResultMapper(private val upstream: Flow<Result<String>>) {

    suspend fun collect(collector: FlowCollector<Result<ActionState.CurrentValue>>) {
        // Suspends until upstream completes, and each item passes through EmailResultCollector
        // before it reaches the collector.
        upstream.collect(EmailResultCollector(collector))
    }
}
