package app.source;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.domain.OperationStatus;

/**
 * Account and session operations; the session state is an observable value.
 */
public interface AuthenticationSource {
    MutableStateFlow<Boolean> getSessionState();

    Unit logOut();

    Object changePassword(String str, String str2, Continuation<? super Unit> continuation);

    Object login(String str, Continuation<? super Unit> continuation);

    Object logout(String str, Continuation<? super Unit> continuation);

    Object register(String str, Continuation<? super Unit> continuation);

    Object resetPassword(String str, Continuation<? super Result<? extends OperationStatus>> continuation);

    Object updateProfile(String str, String str2, String str3, Continuation<? super Unit> continuation);

    Object verifyEmail(String str, Continuation<? super Unit> continuation);
}
