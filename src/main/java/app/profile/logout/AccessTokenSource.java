/*
 * Suspending access token lookup whose result is the token String, or the coroutine suspension
 * marker while the token is pending.
 */
package app.profile.logout;

import kotlin.coroutines.Continuation;

public interface AccessTokenSource {

    Object getAccessToken(Continuation<? super String> continuation);
}
