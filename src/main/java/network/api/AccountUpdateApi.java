package network.api;

import app.source.SearchActionsContinuation;
import app.source.SearchSuggestionsContinuation;

/**
 * Each update takes a single string value.
 */
public interface AccountUpdateApi {
    Object updateEmail(String str, SearchSuggestionsContinuation continuation);

    Object updatePhone(String str, SearchActionsContinuation continuation);
}
