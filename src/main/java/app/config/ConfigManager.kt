package app.config

/**
 * The analytics tracker of one build variant, with that variant's [settings] ([DebugConfig] or
 * [ReleaseConfig]) in its [context]; BranchConfigInitializer sets it as the analytics of
 * [ConfigHolder.config]. It identifies the user through [ConfigHolder].
 */
class ConfigManager(val settings: Settings, val context: ConfigContext) : ConfigHolder.Analytics {

    /**
     * The analytics settings of a build variant.
     */
    interface Settings

    /**
     * Delegates to ConfigHolder.identify rather than to ConfigHolder.config.analytics, which may
     * be this very instance.
     */
    override fun identify(userGuid: String, email: String, partnerId: String, isPremium: Boolean) =
        ConfigHolder.identify(userGuid, email, partnerId, isPremium)
}
