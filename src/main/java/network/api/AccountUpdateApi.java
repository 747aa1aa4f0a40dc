/*
 * Suspend interface with two calls that each take one string plus the caller's continuation and
 * resume with the response type declared for it.
 */
package network.api;

import agency.five.getgreen.shared.network.model.search.ActionsSearchResponse;
import agency.five.getgreen.shared.network.model.search.SearchTextSuggestionsResponse;

import kotlin.coroutines.Continuation;

public interface AccountUpdateApi {
    Object updateEmail(String str, Continuation<? super SearchTextSuggestionsResponse> continuation);

    Object updatePhone(String str, Continuation<? super ActionsSearchResponse> continuation);
}
