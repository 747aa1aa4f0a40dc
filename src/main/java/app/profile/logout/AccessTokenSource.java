package app.profile.logout;

import fp.Continuation;

/**
 * Suspending supplier of the current access token string.
 */
public interface AccessTokenSource {

    Object getAccessToken(Continuation<? super String> continuation);
}
