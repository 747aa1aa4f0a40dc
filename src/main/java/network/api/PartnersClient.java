/*
 * Implements PartnersApi on BaseClient: its one call hands withClient a block that forwards the
 * client and continuation it receives, together with this object and the list, to the getPartner
 * helper, which gets this object's public partnersPath field along with it.
 */
package network.api;

import agency.five.getgreen.shared.network.model.partners.PartnersListResponse;

import app.core5.ApiConfig;
import app.core5.BaseClient;

import io.ktor.client.HttpClient;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PartnersClient extends BaseClient implements PartnersApi {
    public final String partnersPath;

    public PartnersClient(ApiConfig apiConfig, HttpClient httpClient) {
        super(httpClient);
        // Both checks run after super has already received httpClient; a null apiConfig is caught
        // here before its baseUrl is read.
        Intrinsics.checkNotNullParameter(httpClient, "client");
        Intrinsics.checkNotNullParameter(apiConfig, "buildVariant");
        // stringPlus appends its second argument to its first, so the result is the base URL
        // followed by "/green/partners".
        this.partnersPath = Intrinsics.stringPlus(apiConfig.baseUrl, "/green/partners");
    }

    @Override // PartnersApi
    public Object getPartnersByIds(List<String> list, Continuation<? super PartnersListResponse> continuation) {
        return withClient(1, (client, cont) -> GetPartnerContinuationKt.getPartner(client, this, list, cont), continuation);
    }
}
