package app.source;

import java.io.Serializable;

/**
 * Account and session operations; the session state is an observable value.
 */
public interface AuthenticationSource {
    kotlinx.coroutines.flow.b1_2 getSessionState();

    bp.n_2 getCurrentUser();

    Object changePassword(String str, String str2, fp.d_2<? super bp.n_2> continuation);

    Object login(String str, fp.d_2<? super bp.n_2> continuation);

    Object logout(String str, fp.d_2<? super bp.n_2> continuation);

    Object register(String str, fp.d_2<? super bp.n_2> continuation);

    Serializable resetPassword(String str, fp.d_2 continuation);

    Object updateProfile(String str, String str2, String str3, fp.d_2<? super bp.n_2> continuation);

    Object verifyEmail(String str, fp.d_2<? super bp.n_2> continuation);
}
