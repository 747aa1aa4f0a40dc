/*
 * Per-request block that stamps default headers on an HttpRequestBuilder: JSON content type, a
 * User-Agent of platform name and app version, the API key, a fresh request id, the app version,
 * and a Bearer token when one is stored. ApiConfig and SecureStorage are fixed at construction.
 * getTokens is called on every request rather than cached here.
 */
package app.di2;

import agency.five.getgreen.shared.securestorage.model.Tokens;

import app.core5.ApiConfig;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpHeaders;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.RequestHelper;
import app.storage3.SecureStorage;

public final class DefaultRequestHeadersBlock extends Lambda<Unit> implements Function1<HttpRequestBuilder, Unit> {
    public final ApiConfig appConfig;
    public final SecureStorage tokenStore;

    @Override
    public final Unit invoke(HttpRequestBuilder httpRequestBuilder) {
        HttpRequestBuilder builder = httpRequestBuilder;
        Intrinsics.checkNotNullParameter(builder, "$this$defaultRequest");
        ContentType contentType = ContentType.Application.INSTANCE.getJson();
        HeadersBuilder headers = builder.getHeaders();
        HttpHeaders headerNames = HttpHeaders.INSTANCE;
        // set replaces any Content-Type already on the request instead of adding a second value.
        headers.set("Content-Type", contentType.toString());
        StringBuilder userAgentBuilder = new StringBuilder();
        // Example: a platform name of "iOS" and version "2.3.0" give "iOS 2.3.0".
        userAgentBuilder.append(RequestHelper.platformName(this.appConfig.getPlatform()));
        userAgentBuilder.append(" ");
        userAgentBuilder.append(this.appConfig.getAppVersion());
        String userAgentHeader = userAgentBuilder.toString();
        Intrinsics.checkNotNullParameter(userAgentHeader, "content");
        builder.getHeaders().set("User-Agent", userAgentHeader);
        UtilsKt.header(builder, "api-key", (Object) this.appConfig.getApiKey());
        // A new random UUID is generated on every invocation.
        UtilsKt.header(builder, "X-Req-Id", UUID.randomUUID().toString());
        UtilsKt.header(builder, "X-App-Version", (Object) this.appConfig.getAppVersion());
        Tokens oauth = this.tokenStore.getTokens();
        // Authorization is set only when tokens exist and the access token is non-null. Otherwise
        // it is left untouched, so any header already on the builder stays.
        if (oauth != null) {
            String access = oauth.accessToken;
            if (access != null) {
                String authHeaderValue = "Bearer " + access;
                builder.getHeaders().set("Authorization", authHeaderValue);
            }
        }
        return Unit.INSTANCE;
    }

    public DefaultRequestHeadersBlock(ApiConfig appConfig, SecureStorage tokenStore) {
        super(1);
        this.appConfig = appConfig;
        this.tokenStore = tokenStore;
    }
}
