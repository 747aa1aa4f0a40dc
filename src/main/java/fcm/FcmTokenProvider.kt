package fcm

/**
 * Fetches the device's push token.
 */
interface FcmTokenProvider {
    /**
     * Suspends until a token is available; it returns a non-null String.
     */
    suspend fun fetchToken(): String
}
