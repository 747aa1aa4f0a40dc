package logging

import io.github.aakira.napier.Napier

fun logDebug(message: String) = Napier.d(message)

fun logWarning(message: String, throwable: Throwable?) = Napier.w(message, throwable)

fun logError(message: String, throwable: Throwable?) = Napier.e(message, throwable)
