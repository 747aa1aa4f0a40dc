/*
 * Fetches the category list from CategoriesApi once and exposes it as a shared flow of Result. The
 * flow is handed to ColorUtils.shareFlow with SharingStarted.Eagerly, and getRecentItems returns
 * that one instance to every caller.
 */
package app.source

import app.domain.Category
import app.coroutines.emitCatching
import ui.ColorUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import network.api.CategoriesApi

class CategoriesSourceImpl(
    private val categoriesApi: CategoriesApi,
) : RecentItemsSource {
    private val allCategoriesFlow: Flow<Result<List<Category>>> =
        kotlinx.coroutines.flow.flow {
            // emitCatching turns the API call into the emitted Result.
            emitCatching {
                // Each response's text fills both of the first two Category parameters.
                categoriesApi.getCategories().items.map { categoryResponse ->
                    Category(categoryResponse.text, categoryResponse.text, categoryResponse.image)
                }
            }
        }.let { ColorUtils.shareFlow(it, SharingStarted.Eagerly) }
     override fun getRecentItems():Flow<Result<List<Category>>> {
        return allCategoriesFlow
    }
}
