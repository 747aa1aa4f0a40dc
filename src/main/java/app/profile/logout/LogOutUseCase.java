package app.profile.logout;

import bp.Unit;

import fp.Continuation;

/**
 * Suspending logout; the result is either Unit or a suspension marker.
 */
public interface LogOutUseCase {
    Object logOut(Continuation<? super Unit> continuation);
}
