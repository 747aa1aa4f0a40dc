/*
 * Thin wrappers over Napier's debug, info, warning and error logs; the warning and error forms
 * take an optional throwable that defaults to null.
 */
package logging

import io.github.aakira.napier.Napier

fun logDebug(message: String) = Napier.d(message)

fun logInfo(message: String) = Napier.i(message)

fun logWarning(message: String, throwable: Throwable? = null) = Napier.w(message, throwable)

fun logError(message: String, throwable: Throwable? = null) = Napier.e(message, throwable)
