package util

/**
 * The time stamps the push-notification events carry.
 */
object TimeUtils {
    /**
     * Now, in whole seconds since the epoch.
     */
    @JvmStatic
    fun currentTimestamp(): String = (System.currentTimeMillis() / 1000).toString()
}
