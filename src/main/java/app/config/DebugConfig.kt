package app.config

/**
 * The analytics settings of a debug build.
 */
class DebugConfig : ConfigManager.Settings
