package app.source

import app.domain.Category
import app.flows.shareFlow
import app.util.emitFetched
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import network.api.CategoriesApi

class CategoriesSourceImpl(
    private val categoriesApi: CategoriesApi,
) : RecentItemsSource {
    /**
     * Shared eagerly, so the fetch starts when this object is built and every collector receives
     * the same result instead of triggering its own request.
     */
    private val allCategoriesFlow: Flow<List<Category>> =
        kotlinx.coroutines.flow.flow {
            emitFetched {
                // Both name and value come from the response text.
                categoriesApi.getCategories().items.map { categoryResponse ->
                    Category(name = categoryResponse.text,value = categoryResponse.text,image = categoryResponse.image)
                }
            }
        }.shareFlow(SharingStarted.Eagerly)
     override fun getRecentItems():Flow<List<Category>> {
        return allCategoriesFlow
    }
}
