package search2

import app.domain.Action

/**
 * The actions found for a submitted search text.
 */
class SearchResult(val searchText: String, val actions: List<Action>)
