package app.numparse;

/**
 * Holds a parse result
 */
public final class ParsedHolder {
  public NumberParser.ParsedValue parsed;
  /**
   * Starts empty; parsed stays null until a result is stored.
   */
  public ParsedHolder() {
    this.parsed = null;
  }
}
