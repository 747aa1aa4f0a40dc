package push

import fcm.token.FcmTokenHandler

/**
 * Keeps the backend's copy of the device's push token current: [sync] fetches the token again and
 * uploads it while a user is signed in.
 */
class PushTokenStore(private val fcmTokenHandler: FcmTokenHandler) {
    /**
     * Returns whatever the handler's refresh returns; nothing is kept here.
     */
    fun sync() = fcmTokenHandler.refresh()
}
