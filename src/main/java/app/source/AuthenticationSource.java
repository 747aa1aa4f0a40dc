/*
 * Declares sign-in operations: a writable Boolean session state, a synchronous logOut, and
 * suspending log-in, sign-up and reset calls that take one to three strings.
 */
package app.source;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.domain.OperationStatus;

public interface AuthenticationSource {
    MutableStateFlow<Boolean> getSessionState();

    Unit logOut();

    /**
     * Each suspending method returns Object because it yields either its result or the
     * COROUTINE_SUSPENDED marker; only resetPassword resumes with a Result of OperationStatus, the
     * rest with Unit.
     */
    Object logIn(String str, String str2, Continuation<? super Unit> continuation);

    Object signUpWithGoogle(String str, Continuation<? super Unit> continuation);

    Object signUpWithFacebook(String str, Continuation<? super Unit> continuation);

    Object logInWithFacebook(String str, Continuation<? super Unit> continuation);

    Object resetPassword(String str, Continuation<? super Result<? extends OperationStatus>> continuation);

    Object signUp(String str, String str2, String str3, Continuation<? super Unit> continuation);

    Object logInWithGoogle(String str, Continuation<? super Unit> continuation);
}
