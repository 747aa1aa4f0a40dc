package app.details

import app.domain.Action
import app.domain.Product
import app.products.ProductsByIdsQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionDetailsFlatMapLatest(
    private val repository: ProductsByIdsQuery,
) {
    /**
     * A failed state is re-emitted as a single failure; otherwise every element of the query for
     * the related product ids is forwarded.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<Product>>>,
        state: Result<Action>,
    ) {
        state.exceptionOrNull()?.let { e ->
            collector.emit(Result.failure(e))
        } ?: run {
            // getOrThrow cannot throw here because the failure branch has already handled any
            // exception.
            val ids: List<String> =
                state.getOrThrow().relatedProductsIds
            collector.emitAll(repository(ids))
        }
    }
}
