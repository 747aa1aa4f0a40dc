/*
 * Emits one title for the list screen and then completes, and each new collection works the title
 * out again from the view model's list type. Only the Partner branch suspends, while it reads the
 * first partner from the repository.
 */
package app.actions4

import actionslist.ActionsListType.Category
import actionslist.ActionsListType.Partner
import actionslist.ActionsListType.Popular
import actionslist.ActionsListType.Recommended
import actionslist.ActionsListType.Saved
import actionslist.ActionsListType.SimilarActions
import actionslist.ActionsListType.Trending
import explore.ExploreTranslations
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import app.partners.query.PartnerRepositoryHolder
import app.domain.Business

/**
 * Emits the screen title that matches the list type of the view model.
 */
class ActionsTitleFlow(
    private val viewModel: ActionsListViewModel,
    private val translations: ExploreTranslations,
    private val partnerSource: PartnerRepositoryHolder
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A Category title swaps each "and" for "&", so "Food and Drink" becomes "Food & Drink";
        // the other types take their text from the translations.
        val title = when (val type = viewModel.listType) {
            is Category -> type.category.replace("and", "&")
            is Popular -> translations.cleared()
            is Saved -> translations.loaded()
            is Trending -> translations.refreshed()
            is Partner -> {
                // firstOrNull waits for the first element or for the end of the flow. That element
                // is cast to Business and must not be null, or the !! throws.
                val partner = MapSuccessFlow(FilterSuccessFlow(partnerSource())).firstOrNull()
                " Featured" + (partner as Business?)!!.name
            }
            is SimilarActions -> translations.similar()
            is Recommended -> translations.closed()
        }
        collector.emit(title)
    }
}
