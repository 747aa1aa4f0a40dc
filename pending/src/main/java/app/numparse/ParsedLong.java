package app.numparse;

/**
 * A class used to return both a parsed long value and the index at which parsing stopped.
 */
public final class ParsedLong {
  /**
   * The value that was parsed.
   */
  public final long value;
  /**
   * The index just past the last parsed character
   */
  public final int endIndex;

  /**
   * endIndex comes before value here, the reverse of the field order.
   */
  public ParsedLong(final int endIndex, final long value) {
    this.value = value;
    this.endIndex = endIndex;
  }

  /**
   * Parses an integer from the given string, starting at the given index and ending at the given
   * end index. Only an unsigned integer is supported.
   *
   * @param text       The string containing the integer to parse
   * @param startIndex The first index in the string to consider
   * @param endIndex   One after the last index in the string to consider
   * @return The parsed value together with the index just past the last digit, or null if no
   * digit was found or the value does not fit in an int
   */
  public static ParsedLong parse(final String text, final int startIndex, final int endIndex) {
    int c;
    long value;

    value = 0;

    // An empty or reversed range returns null at once.
    if(startIndex >= endIndex) {
      return null;
    }

    int i = startIndex;
    for(; i < endIndex; i++) {
      c = text.charAt(i);

      // If no longer a number, break out of the loop
      if(c < '0' || c > '9') {
        // Parsing stops at the first non-digit, so a leading sign gives null.
        break;
      }

      // value is a long, so one step past the int range cannot wrap before the check: "2147483647"
      // parses, "2147483648" returns null.
      value = (value * 10) + (c - '0');
      // If the value is too big to be an int, then bail out
      if(value > Integer.MAX_VALUE) {
        return null;
      }
    }

    // If i is the same as startIndex, then no integer digit encountered
    if(i == startIndex) {
      return null;
    }

    // endIndex is the first unread index, for example 3 for "123abc".
    return new ParsedLong(i, value);
  }
}
