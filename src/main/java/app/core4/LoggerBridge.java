/*
 * Sends every log call to a DebugAntilog, then turns ERROR-level calls into exceptions: the given
 * throwable if there is one, otherwise a RuntimeException carrying the message.
 */
package app.core4;

import io.github.aakira.napier.Antilog;
import io.github.aakira.napier.DebugAntilog;
import io.github.aakira.napier.LogLevel;

public final class LoggerBridge extends Antilog {

  public final DebugAntilog logger = new DebugAntilog();

  @Override
  protected final void performLog(LogLevel level, String tag, Throwable t, String message) {
    try {
      DebugAntilog logger = this.logger;
      logger.log(level, tag, t, message);
      // Error-level messages are rethrown after being logged
      if (level == LogLevel.ERROR) {
        if (t != null) {
          throw t;
        }

        throw new RuntimeException(message);
      }
    } catch (Throwable thrown) {
      // Also rethrows anything DebugAntilog itself throws; sneakyThrow lets checked throwables
      // pass without a throws clause.
      throw sneakyThrow(thrown);
    }

  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
