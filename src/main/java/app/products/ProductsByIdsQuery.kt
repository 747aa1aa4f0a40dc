package app.products

import app.domain.Product
import app.source.FavoritesSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The products with the given ids, looked up once per collection.
 */
class ProductsByIdsQuery(private val productsSource: FavoritesSource) {
    operator fun invoke(ids: List<String>): Flow<Result<List<Product>>> = flow {
        // Emits once per collection: one call with the whole id list.
        emit(productsSource.saveFavorites(ids))
    }
}
