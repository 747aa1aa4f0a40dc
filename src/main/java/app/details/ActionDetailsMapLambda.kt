/*
 * Turns each Result of a product list from the upstream flow into a Result of the related-products
 * state, with one ProductItem per product in upstream order. invoke suspends, collecting upstream
 * through the private collector until it completes.
 */
package app.details

import app.domain.Product
import app.items.ProductItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDetailsMapLambda(
    private val upstream: Flow<Result<List<Product>>>,
    private val viewModel: ActionDetailsViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<DetailsState.Related>>) {
        upstream.collect(MappingCollector(collector, viewModel))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<Result<DetailsState.Related>>,
        private val viewModel: ActionDetailsViewModelImpl,
    ) : FlowCollector<Result<List<Product>>> {
        override suspend fun emit(value: Result<List<Product>>) {
            // An empty list yields a state with no items, and a failure keeps its exception.
            val mapped = value.map { products ->
                DetailsState.Related(products.map { ProductItem(it) })
            }
            downstream.emit(mapped)
        }
    }
}
