package app.core5

import eco.getgreen.BuildConfig

/**
 * The build variant: which backend the API clients call, with which api key, and as which platform
 * and app version. The backend address and the api key are settings, read from the system
 * properties [BASE_URL_PROPERTY] and [API_KEY_PROPERTY]; without them the clients call the backend
 * stand-in on this machine. [variantCode] numbers the build within its variant; a staging build
 * with code 1 never counts onboarding as done (FlowStorageImpl).
 */
sealed class ApiConfig(val appVersion: String, val variantCode: Int = 0) {
    /**
     * Read once, when the instance is built; setting the property later does not change an
     * existing config.
     */
    @JvmField
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)
    val apiKey: String = System.getProperty(API_KEY_PROPERTY, DEFAULT_API_KEY)

    /**
     * The platform as RequestHelper.platformName reads it: 1 is iOS, 2 is Android.
     */
    val platform: Int = 2

    /**
     * The app as shared links name it: its package on Android, the same id as its iOS bundle, and
     * no App Store id ([buildId]) known to this build.
     */
    val packageName: String = BuildConfig.APPLICATION_ID
    /**
     * Always the same as packageName.
     */
    val bundleId: String = packageName
    val buildId: String? = null

    class DevelopConfig(appVersion: String) : ApiConfig(appVersion)

    /**
     * Only the staging variant can set variantCode; the others keep 0.
     */
    class StagingConfig(appVersion: String, variantCode: Int = 0) : ApiConfig(appVersion, variantCode)

    class ReleaseConfig(appVersion: String) : ApiConfig(appVersion)

    companion object {
        const val BASE_URL_PROPERTY = "getgreen.api.baseUrl"
        const val API_KEY_PROPERTY = "getgreen.api.key"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080"
        const val DEFAULT_API_KEY = "local-api-key"
    }
}
