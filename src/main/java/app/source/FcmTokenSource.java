/*
 * Declares one suspending upload of a token string, resuming with Unit.
 */
package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FcmTokenSource {

    Object uploadFcmToken(String token, Continuation<? super Unit> continuation);
}
