/*
 * Maps product API responses into domain Product objects on two paths: a flow handed to
 * ColorUtils.shareFlow with SharingStarted.Eagerly during construction, and saveFavorites, which
 * sends a list of strings to updateProducts. Both copy the same seven response fields into Product
 * in the same order.
 */
package app.source

import app.coroutines.emitCatching
import app.domain.Product
import network.api.ProductsApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import ui.ColorUtils

internal class ProductsSourceImpl(
    private val productsApi: ProductsApi,
) : FavoritesSource {

    init {
        // Eagerly shares a flow that loads all products.
        flow {
            emitCatching {
                productsApi.getProducts().items.map { productResponse ->
                    Product(
                        productResponse.productId,
                        productResponse.productName,
                        productResponse.productDescription,
                        productResponse.productImageUrl,
                        productResponse.productUrl,
                        productResponse.isFeatured,
                        productResponse.priceLevel,
                    )
                }
            }
        }.let { ColorUtils.shareFlow(it, SharingStarted.Eagerly) }
    }

    override suspend fun saveFavorites(list: List<String>): Result<List<Product>> = try {
        // An empty list yields an empty success without calling updateProducts.
        if (list.isEmpty()) {
            Result.success(emptyList())
        } else {
            productsApi.updateProducts(list).items.map { productResponse ->
                Product(
                    productResponse.productId,
                    productResponse.productName,
                    productResponse.productDescription,
                    productResponse.productImageUrl,
                    productResponse.productUrl,
                    productResponse.isFeatured,
                    productResponse.priceLevel,
                )
            }.let { Result.success(it) }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than wrapped, so a cancelled caller still stops.
        throw e
    } catch (t: Throwable) {
        // Any other error from the API call or the mapping comes back as a failure instead of
        // being thrown.
        Result.failure(t)
    }
}
