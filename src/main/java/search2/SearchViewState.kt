package search2

import app.core5.Outcome
import app.items.ActionItem
import app.items.SuggestionItem

/**
 * The search screen's states: the query, the text suggestions for it, and the actions found for a
 * submitted query.
 */
sealed class SearchViewState : Outcome() {
    /**
     * The query text to show.
     */
    class QueryChanged(@JvmField val query: String) : SearchViewState()

    class Suggestions(@JvmField val items: List<SuggestionItem>) : SearchViewState()

    /**
     * Carries the query with its results, so the screen can show which text they belong to.
     */
    class Results(@JvmField val query: String, @JvmField val items: List<ActionItem>) : SearchViewState()
}
