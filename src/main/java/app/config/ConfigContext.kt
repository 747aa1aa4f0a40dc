package app.config

import android.content.Context

/**
 * The platform context the analytics tracker runs in: the application's.
 */
class ConfigContext(val context: Context)
