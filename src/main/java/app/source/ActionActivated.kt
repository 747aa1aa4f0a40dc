package app.source

/**
 * The event sent once an action has been activated.
 */
object ActionActivated
