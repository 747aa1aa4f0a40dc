package app.source;

import app.domain.Profile;

/**
 * Search history plus result lookup by query string.
 */
public interface RecentSearchSource {
    kotlinx.coroutines.flow.o0_2 clearSearchHistory();

    Object getSearchResults(String str, fp.d_2<? super bp.i_2<Profile>> continuation);

    kotlinx.coroutines.flow.o0_2 observeRecentSearches();

    Object saveSearch(SaveSearchContinuation continuation);
}
