/*
 * Suspending log-out action that completes with Unit or returns the coroutine suspension marker.
 */
package app.profile.logout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogOutUseCase {
    Object logOut(Continuation<? super Unit> continuation);
}
