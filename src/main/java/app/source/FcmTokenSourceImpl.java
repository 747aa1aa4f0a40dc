package app.source;

import agency.five.getgreen.shared.model.FcmTokenUploadBody;
import network.api.FcmTokenApi;
import app.core5.ApiConfig;
import app.util.RequestHelper;

/**
 * Uploads the push token tagged with the platform name taken from the API config.
 */
public final class FcmTokenSourceImpl implements FcmTokenSource {

    public final FcmTokenApi fcmTokenApi;
    public final ApiConfig buildVariant;

    public FcmTokenSourceImpl(FcmTokenApi fcmTokenApi, ApiConfig apiConfig) {
        np.j_2.f(fcmTokenApi, "fcmTokenApi");
        np.j_2.f(apiConfig, "buildVariant");
        this.fcmTokenApi = fcmTokenApi;
        this.buildVariant = apiConfig;
    }

    @Override
    public Object uploadFcmToken(String str, fp.d_2<? super bp.n_2> continuation) {
        FcmTokenUploadBody fcmTokenUploadBody = new FcmTokenUploadBody(str, RequestHelper.platformName(this.buildVariant.getPlatform()));
        Object uploadFcmToken = this.fcmTokenApi.uploadFcmToken(fcmTokenUploadBody, continuation);
        // Passes the suspended marker through; otherwise completes with unit.
        if (uploadFcmToken == gp.a_2.COROUTINE_SUSPENDED) {
            return uploadFcmToken;
        }
        return bp.n_2.a;
    }
}
