/*
 * Implements SignUpApi on BaseClient: each call gives withClient a block that forwards the client
 * it receives, this object and the caller's arguments unchanged to a sign-up helper. baseUrl is
 * copied from the config when the client is constructed.
 */
package network.api;

import agency.five.getgreen.shared.network.model.account.AuthenticationResponse;
import agency.five.getgreen.shared.network.model.account.SignUpBody;

import app.core5.ApiConfig;
import app.core5.BaseClient;

import io.ktor.client.HttpClient;

import auth.OAuthProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpClient extends BaseClient implements SignUpApi {
    public final String baseUrl;

    public SignUpClient(ApiConfig apiConfig, HttpClient httpClient) {
        super(httpClient);
        // Here apiConfig is checked before httpClient, the reverse of the other clients, though
        // both checks still run after super has received httpClient.
        Intrinsics.checkNotNullParameter(apiConfig, "buildVariant");
        Intrinsics.checkNotNullParameter(httpClient, "client");
        this.baseUrl = apiConfig.baseUrl;
    }

    @Override // SignUpApi
    public Object signUpWithProvider(OAuthProvider oAuthProvider, String str, String str2, String str3, String str4, Continuation<? super AuthenticationResponse> continuation) {
        // The four strings go through in the same order they arrive.
        return withClient(1, (client, cont) -> OAuthSignUpContinuationKt.signUpWithProvider(client, this, oAuthProvider, str, str2, str3, str4, cont), continuation);
    }

    @Override // SignUpApi
    public Object signUp(SignUpBody signUpBody, Continuation<? super AuthenticationResponse> continuation) {
        return withClient(1, (client, cont) -> SignUpContinuationKt.signUp(client, this, signUpBody, cont), continuation);
    }
}
