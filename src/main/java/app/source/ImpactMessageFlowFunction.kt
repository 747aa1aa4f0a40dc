/*
 * A flow body for a single message id. When the flow is collected, it builds a fetcher that reads
 * the text of that message through the source's impactMessageApi, then hands the fetcher to
 * emitCatching on the collector, which is typed to receive a Result<String>.
 */
package app.source

import app.coroutines.emitCatching
import kotlinx.coroutines.flow.FlowCollector

internal class ImpactMessageFlowFunction(
    private val source: ImpactMessageSourceImpl,
    private val messageId: Int,
) : suspend (FlowCollector<Result<String>>, Unit) -> Unit {
    private class ImpactMessageFetcher(
        private val source: ImpactMessageSourceImpl,
        private val messageId: Int,
    ) : suspend () -> String {
        override suspend fun invoke() = source.impactMessageApi.getImpactMessage(messageId).text
    }

    override suspend fun invoke(flowCollector: FlowCollector<Result<String>>, unit: Unit) {
        flowCollector.emitCatching(ImpactMessageFetcher(source, messageId))
    }
}
