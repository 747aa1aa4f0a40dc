/*
 * Single suspend call that takes one string and resumes with a PostalCodeResponse.
 */
package network.api;

import agency.five.getgreen.shared.network.model.onboarding.PostalCodeResponse;

import kotlin.coroutines.Continuation;

public interface PostalCodeApi {
    Object getPostalCode(String str, Continuation<? super PostalCodeResponse> continuation);
}
