package app.core4;

public final class LoggerBridge extends fn.a_2 {

  public final fn.b_2 logger = new fn.b_2();

  @Override
  public final void a(fn.c_2 level, String tag, Throwable t, String message) {
    try {
      fn.b_2 logger = this.logger;
      logger.a(level, tag, t, message);
      // Error-level messages are rethrown after being logged
      if (level == fn.c_2.ERROR) {
        if (t != null) {
          throw t;
        }

        throw new RuntimeException(message);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }

  }

  /**
   * Rethrows any Throwable, checked ones included, without wrapping it or declaring it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
