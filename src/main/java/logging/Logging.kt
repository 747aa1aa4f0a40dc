package logging

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier

/**
 * The app's log calls: each message goes to Napier prefixed with the calling thread's name.
 */
fun logDebug(message: String) {
    Napier.log(LogLevel.DEBUG, null, null, "${Thread.currentThread().name}: $message")
}

fun logInfo(message: String) {
    Napier.log(LogLevel.INFO, null, null, "${Thread.currentThread().name}: $message")
}

fun logWarning(message: String, throwable: Throwable? = null) {
    Napier.log(LogLevel.WARNING, null, throwable, "${Thread.currentThread().name}: $message")
}
