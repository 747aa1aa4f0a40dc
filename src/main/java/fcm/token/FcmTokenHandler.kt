package fcm.token

/**
 * Uploads the device's push token while a user is signed in; [refresh] fetches and uploads it again.
 */
interface FcmTokenHandler {
    /**
     * Neither suspends nor returns a value, so callers cannot wait for or observe the upload.
     */
    fun refresh()
}
