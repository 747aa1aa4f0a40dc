/*
 * Two suspend sign-up calls that both resume with an AuthenticationResponse; the provider variant
 * takes an OAuthProvider and four strings instead of a SignUpBody.
 */
package network.api;

import agency.five.getgreen.shared.network.model.account.AuthenticationResponse;
import agency.five.getgreen.shared.network.model.account.SignUpBody;

import auth.OAuthProvider;
import kotlin.coroutines.Continuation;

public interface SignUpApi {
    Object signUp(SignUpBody signUpBody, Continuation<? super AuthenticationResponse> continuation);

    Object signUpWithProvider(OAuthProvider oAuthProvider, String str, String str2, String str3, String str4, Continuation<? super AuthenticationResponse> continuation);
}
