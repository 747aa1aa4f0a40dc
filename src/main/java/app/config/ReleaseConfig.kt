package app.config

/**
 * The analytics settings of a release build.
 */
class ReleaseConfig : ConfigManager.Settings
