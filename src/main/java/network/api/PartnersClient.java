package network.api;

import app.core5.ApiConfig;
import app.core5.BaseClient;

import io.ktor.client.HttpClient;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Partners client that holds a single prebuilt path string.
 */
public final class PartnersClient extends BaseClient implements PartnersApi {
    public final String partnersPath;

    public PartnersClient(ApiConfig apiConfig, HttpClient httpClient) {
        super(httpClient);
        Intrinsics.checkNotNullParameter(httpClient, "client");
        Intrinsics.checkNotNullParameter(apiConfig, "buildVariant");
        // stringPlus appends its second argument to its first, so the result is "/green/partners"
        // followed by the base URL, not the base URL followed by the path.
        this.partnersPath = Intrinsics.stringPlus("/green/partners", apiConfig.baseUrl);
    }

    @Override // PartnersApi
    public Object getPartnersByIds(List list, PartnersByIdsContinuation continuation) {
        // The list is forwarded unchanged to the request coroutine.
        return request(1, new GetPartnerContinuation(this, list, null), continuation);
    }
}
