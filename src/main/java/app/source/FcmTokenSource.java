package app.source;

/**
 * Sends the push token to the backend.
 */
public interface FcmTokenSource {

    Object uploadFcmToken(String token, fp.d_2<? super bp.n_2> continuation);
}
