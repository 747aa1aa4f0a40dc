package network.api;

import agency.five.getgreen.shared.network.model.account.SignUpBody;

import auth.OAuthProvider;

/**
 * Sign-up by body, or through an OAuth provider with four strings.
 */
public interface SignUpApi {
    Object signUp(SignUpBody signUpBody, SignUpRequestContinuation continuation);

    Object signUpWithProvider(OAuthProvider oAuthProvider, String str, String str2, String str3, String str4, SignUpWithProviderContinuation continuation);
}
