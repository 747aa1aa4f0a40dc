/*
 * Single suspend call that uploads an FcmTokenUploadBody and resumes with Unit, returning no data.
 */
package network.api;

import agency.five.getgreen.shared.model.FcmTokenUploadBody;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface FcmTokenApi {
    Object uploadFcmToken(FcmTokenUploadBody fcmTokenUploadBody, Continuation<? super Unit> continuation);
}
