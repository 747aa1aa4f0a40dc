/*
 * Uploads a push token: uploadFcmToken puts it, with a platform name taken from the ApiConfig,
 * into an FcmTokenUploadBody and sends that through FcmTokenApi.
 */
package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import agency.five.getgreen.shared.model.FcmTokenUploadBody;
import network.api.FcmTokenApi;
import app.core5.ApiConfig;
import app.util.RequestHelper;

public final class FcmTokenSourceImpl implements FcmTokenSource {

    public final FcmTokenApi fcmTokenApi;
    public final ApiConfig buildVariant;

    public FcmTokenSourceImpl(FcmTokenApi fcmTokenApi, ApiConfig apiConfig) {
        Intrinsics.checkNotNullParameter(fcmTokenApi, "fcmTokenApi");
        // A null ApiConfig fails with the parameter name buildVariant, matching the field it is
        // stored in.
        Intrinsics.checkNotNullParameter(apiConfig, "buildVariant");
        this.fcmTokenApi = fcmTokenApi;
        this.buildVariant = apiConfig;
    }

    @Override
    public Object uploadFcmToken(String str, Continuation<? super Unit> continuation) {
        FcmTokenUploadBody fcmTokenUploadBody = new FcmTokenUploadBody(str, RequestHelper.platformName(this.buildVariant.getPlatform()));
        Object uploadFcmToken = this.fcmTokenApi.uploadFcmToken(fcmTokenUploadBody, continuation);
        if (uploadFcmToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadFcmToken;
        }
        // Whatever the API returns is dropped; callers get Unit, or the suspension marker passed
        // up unchanged.
        return Unit.INSTANCE;
    }
}
