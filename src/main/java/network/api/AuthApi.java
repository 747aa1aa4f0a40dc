/*
 * Suspend interface for sign-in calls; three of them resume with an AuthenticationResponse, while
 * resetPassword resumes with Unit and returns no data.
 */
package network.api;

import agency.five.getgreen.shared.network.model.account.AuthenticationResponse;
import agency.five.getgreen.shared.network.model.account.LogInBody;
import agency.five.getgreen.shared.network.model.account.ResetPasswordBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import auth.OAuthProvider;

public interface AuthApi {
    /**
     * The provider comes first, followed by three strings whose order callers must keep, as the
     * types alone don't tell them apart.
     */
    Object authenticateWithProvider(OAuthProvider oAuthProvider, String str, String str2, String str3, Continuation<? super AuthenticationResponse> continuation);

    Object logIn(LogInBody logInBody, Continuation<? super AuthenticationResponse> continuation);

    Object refreshAuthentication(String str, Continuation<? super AuthenticationResponse> continuation);

    Object resetPassword(ResetPasswordBody resetPasswordBody, Continuation<? super Unit> continuation);
}
