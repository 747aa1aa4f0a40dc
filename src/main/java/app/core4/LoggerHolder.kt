package app.core4

import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * Formats dates with a fixed pattern, such as "MMM yyyy", in the device's locale.
 */
class LoggerHolder(pattern: String) {
    /**
     * An invalid pattern throws here; the locale is fixed when the formatter is built.
     */
    private val formatter = DateTimeFormatter.ofPattern(pattern)

    fun format(date: LocalDate): String = date.toJavaLocalDate().format(formatter)
}
