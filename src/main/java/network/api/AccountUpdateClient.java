/*
 * Implements AccountUpdateApi on top of BaseClient, handing each request to the inherited
 * withClient along with the caller's continuation. updatePhone passes a lambda that forwards the
 * client and continuation it receives, together with this client and the string, to searchActions.
 * baseUrl is copied from the config once, at construction.
 */
package network.api;

import app.core5.ApiConfig;
import app.core5.BaseClient;
import agency.five.getgreen.shared.network.model.search.ActionsSearchResponse;
import agency.five.getgreen.shared.network.model.search.SearchTextSuggestionsResponse;

import io.ktor.client.HttpClient;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AccountUpdateClient extends BaseClient implements AccountUpdateApi {
    public final String baseUrl;

    public AccountUpdateClient(ApiConfig apiConfig, HttpClient httpClient) {
        super(httpClient);
        // Both arguments are checked only after super has already received httpClient, so a null
        // client reaches the BaseClient constructor before this check runs.
        Intrinsics.checkNotNullParameter(httpClient, "client");
        Intrinsics.checkNotNullParameter(apiConfig, "buildVariant");
        this.baseUrl = apiConfig.baseUrl;
    }

    @Override // AccountUpdateApi
    public Object updateEmail(String str, Continuation<? super SearchTextSuggestionsResponse> continuation) {
        // The 1 passed to withClient is the same as in the other clients. The coroutine takes this
        // client and the new value.
        return withClient(1, new SearchTextSuggestionsContinuation(this, str), continuation);
    }

    @Override // AccountUpdateApi
    public Object updatePhone(String str, Continuation<? super ActionsSearchResponse> continuation) {
        return withClient(1, (client, cont) -> SearchActionsCoroutineKt.searchActions(client, this, str, cont), continuation);
    }
}
