package app.webpage

import app.core5.Outcome

/**
 * The page the web view screen shows: its title and its address.
 */
class WebViewState(@JvmField val title: String, @JvmField val url: String) : Outcome()
