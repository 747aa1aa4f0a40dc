package validation

import android.util.Patterns

/**
 * Whether the text is an email address, by the platform's email pattern.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
