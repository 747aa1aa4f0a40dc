package app.numparse;

/**
 * Parses a float value efficiently from an input string, also returning the position in the string
 * at which the parsed value ends.
 */
public final class FloatParser {

  /**
   * The first 39 powers of 10, where the index is also the power
   */
  public static final float[] POW10_POSITIVE;

  /**
   * The first 39 negative powers of 10, where the negative of the index is also the power
   */
  public static final float[] POW10_NEGATIVE;

  static {
    // Indexed by exponent, so POW10_POSITIVE[5] is 1e5F; the largest entry stays below
    // Float.MAX_VALUE.
    POW10_POSITIVE = new float[39];
    POW10_POSITIVE[0] = 1F;
    POW10_POSITIVE[1] = 10F;
    POW10_POSITIVE[2] = 100F;
    POW10_POSITIVE[3] = 1000F;
    POW10_POSITIVE[4] = 10000F;
    POW10_POSITIVE[5] = 100000F;
    POW10_POSITIVE[6] = 1000000F;
    POW10_POSITIVE[7] = 1e7F;
    POW10_POSITIVE[8] = 1e8F;
    POW10_POSITIVE[9] = 1e9F;
    POW10_POSITIVE[10] = 1e10F;
    POW10_POSITIVE[11] = 1e11F;
    POW10_POSITIVE[12] = 1e12F;
    POW10_POSITIVE[13] = 1e13F;
    POW10_POSITIVE[14] = 1e14F;
    POW10_POSITIVE[15] = 1e15F;
    POW10_POSITIVE[16] = 1e16F;
    POW10_POSITIVE[17] = 1e17F;
    POW10_POSITIVE[18] = 1e18F;
    POW10_POSITIVE[19] = 1e19F;
    POW10_POSITIVE[20] = 1e20F;
    POW10_POSITIVE[21] = 1e21F;
    POW10_POSITIVE[22] = 1e22F;
    POW10_POSITIVE[23] = 1e23F;
    POW10_POSITIVE[24] = 1e24F;
    POW10_POSITIVE[25] = 1e25F;
    POW10_POSITIVE[26] = 1e26F;
    POW10_POSITIVE[27] = 1e27F;
    POW10_POSITIVE[28] = 1e28F;
    POW10_POSITIVE[29] = 1e29F;
    POW10_POSITIVE[30] = 1e30F;
    POW10_POSITIVE[31] = 1e31F;
    POW10_POSITIVE[32] = 1e32F;
    POW10_POSITIVE[33] = 1e33F;
    POW10_POSITIVE[34] = 1e34F;
    POW10_POSITIVE[35] = 1e35F;
    POW10_POSITIVE[36] = 1e36F;
    POW10_POSITIVE[37] = 1e37F;
    POW10_POSITIVE[38] = 1e38F;

    // Indexed by the negated exponent, so POW10_NEGATIVE[3] is 0.001F.
    POW10_NEGATIVE = new float[39];
    POW10_NEGATIVE[0] = 1F;
    POW10_NEGATIVE[1] = 0.1F;
    POW10_NEGATIVE[2] = 0.01F;
    POW10_NEGATIVE[3] = 0.001F;
    POW10_NEGATIVE[4] = 0.0001F;
    POW10_NEGATIVE[5] = 1e-5F;
    POW10_NEGATIVE[6] = 1e-6F;
    POW10_NEGATIVE[7] = 1e-7F;
    POW10_NEGATIVE[8] = 1e-8F;
    POW10_NEGATIVE[9] = 1e-9F;
    POW10_NEGATIVE[10] = 1e-10F;
    POW10_NEGATIVE[11] = 1e-11F;
    POW10_NEGATIVE[12] = 1e-12F;
    POW10_NEGATIVE[13] = 1e-13F;
    POW10_NEGATIVE[14] = 1e-14F;
    POW10_NEGATIVE[15] = 1e-15F;
    POW10_NEGATIVE[16] = 1e-16F;
    POW10_NEGATIVE[17] = 1e-17F;
    POW10_NEGATIVE[18] = 1e-18F;
    POW10_NEGATIVE[19] = 1e-19F;
    POW10_NEGATIVE[20] = 1e-20F;
    POW10_NEGATIVE[21] = 1e-21F;
    POW10_NEGATIVE[22] = 1e-22F;
    POW10_NEGATIVE[23] = 1e-23F;
    POW10_NEGATIVE[24] = 1e-24F;
    POW10_NEGATIVE[25] = 1e-25F;
    POW10_NEGATIVE[26] = 1e-26F;
    POW10_NEGATIVE[27] = 1e-27F;
    POW10_NEGATIVE[28] = 1e-28F;
    POW10_NEGATIVE[29] = 1e-29F;
    POW10_NEGATIVE[30] = 1e-30F;
    POW10_NEGATIVE[31] = 1e-31F;
    POW10_NEGATIVE[32] = 1e-32F;
    POW10_NEGATIVE[33] = 1e-33F;
    POW10_NEGATIVE[34] = 1e-34F;
    POW10_NEGATIVE[35] = 1e-35F;
    POW10_NEGATIVE[36] = 1e-36F;
    POW10_NEGATIVE[37] = 1e-37F;
    POW10_NEGATIVE[38] = 1e-38F;
  }

  /**
   * The position in the string just past the last character read for the number
   */
  public int position;

  /**
   * Parses a float value starting at parseIndex in text, not going past endIndex, and storing the
   * index beyond the parsed value in position
   *
   * @param parseIndex The index to start parsing the text at
   * @param endIndex   The index to stop parsing the text at
   * @param text       The text to parse, containing the text to parse at index parseIndex
   * @return The parsed float value, or NaN if the text is not a valid number.
   */
  public final float parseFloat(final int parseIndex, final int endIndex, final String text) {
    char c;
    long digits;
    int leadingZeroCount;
    int decimalPointIndex;
    int digitCount;
    int digitsTableIndex;
    int startPosition;
    float f;
    boolean seenDecimal;
    boolean negative;

    digits = 0;
    negative = false;
    decimalPointIndex = 0;
    leadingZeroCount = 0;
    digitCount = 0;
    digitsTableIndex = 0;
    seenDecimal = false;

    // position is overwritten on every call, so one instance must not serve parses running at the
    // same time. An empty range returns NaN with position still at parseIndex.
    position = parseIndex;

    // Check for the empty string case
    if(position >= endIndex) {
      return Float.NaN;
    }

    // Inspect leading chars
    c = text.charAt(position);
    // Only one sign is taken; "--1" finds no digits and returns NaN.
    switch(c) {
    // Record the negative case
    case '-':
      negative = true;
      position++;
      break;
    // Just eat up positive sign character
    case '+':
      position++;
      break;
    default:
    }

    // The decimal point is measured from here, after the sign: in "-12.5" its index is 2.
    startPosition = position;

    // Read in the digits and the decimal point
    while(position < endIndex) {
      c = text.charAt(position);

      // Before the first non-zero digit, just count the leading zeros; after it, count the zeros
      // that still have to be applied to the accumulated value
      if(c == '0') {
        if(digitCount == 0) {
          leadingZeroCount++;
        } else {
          digitsTableIndex++;
        }

        // Some non-zero digit character
      } else if(c >= '1' && c <= '9') {
        int newDigitCount;

        // Internal zeros count as digits once a later non-zero digit arrives. Trailing zeros stay
        // pending in digitsTableIndex: "1200" keeps digits 12 with 2 pending, which scales to
        // 1200.
        newDigitCount = digitCount + digitsTableIndex;
        // Shift our accumulated value by the number of 0s before this digit
        for(; digitsTableIndex > 0; digitsTableIndex--) {
          // This will overflow when reading too big a number, like 12734328107381270370.75732178
          // Same as if(digits > Long.MAX_VALUE / 10L)
          if(digits > 922_337_203_685_477_580L) {
            return Float.NaN;
          }
          digits *= 10L;
        }
        // Same as if(digits > Long.MAX_VALUE / 10L)
        if(digits > 922_337_203_685_477_580L) {
          return Float.NaN;
        }
        // Append the current digit to the accumulated value
        digits = digits * 10L + (c - '0');
        digitCount = newDigitCount + 1;
        // If digits is now less than zero, then an overflow has occurred in the
        // multiplication above
        if(digits < 0L) {
          return Float.NaN;
        }
        // Otherwise we have a decimal point
      } else if(c == '.' && !seenDecimal) {
        // Record the fact that we've encountered a decimal point, and the index we're at in the
        // string
        seenDecimal = true;
        decimalPointIndex = position - startPosition;
        // Anything else ends the number
      } else {
        break;
      }

      position++;
    }

    // Handle the case when the only character is '.'
    if(seenDecimal && position - startPosition == 1) {
      return Float.NaN;
    }

    // Check for no integer characters
    if(digitCount == 0) {
      // If no leading 0s were detected, then no floating point characters
      if(leadingZeroCount == 0) {
        return Float.NaN;
      }

      // Ensure that if at least 1 leading 0 was found, we don't round in the below logic
      digitCount = 1;
    }

    // If there was a decimal point, then take the distance from that, minus the leading zeros
    // and the digits read, as the exponent to shift by
    if(seenDecimal) {
      // For "12.5": 2 - 0 - 3 = -1, so 125 x 0.1. For "0.05": 1 - 2 - 1 = -2, so 5 x 0.01. Pending
      // trailing zeros after the point are dropped here.
      digitsTableIndex = decimalPointIndex - leadingZeroCount - digitCount;
    }

    // See if 'E' or 'e' check
    if(position < endIndex) {
      final char charAtIndex;

      charAtIndex = text.charAt(position);
      if(charAtIndex == 'E' || charAtIndex == 'e') {
        boolean negativeExponent;
        boolean formatError;
        int exponent;

        exponent = 0;
        negativeExponent = false;
        formatError = false;

        position++;
        if(position == endIndex) {
          return Float.NaN;
        }
        c = text.charAt(position);
        switch(c) {
        // Record the negative case
        case '-':
          negativeExponent = true;
          position++;
          break;
        // Just eat up positive sign character
        case '+':
          position++;
          break;
        // Digit, can occur here
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          break;
        default:
          // For input like "1ex", stepping back leaves the 'e' unread. The mantissa alone is
          // returned, with position at the 'e'.
          formatError = true;
          // Push back the character, it's not valid
          position--;
          break;
        }

        // Then check for exponent value
        if(!formatError) {
          startPosition = position;

          while(position < endIndex) {
            c = text.charAt(position);
            // Found a digit, record it in the exponent
            if(c >= '0' && c <= '9') {
              // Same bound as for the digits above
              if(exponent > 922_337_203_685_477_580L) {
                return Float.NaN;
              }
              exponent = exponent * 10 + (c - '0');
              // Done with the digits
            } else {
              break;
            }

            position++;
          }

          // Handle the case when there are no exponent digits
          if(position == startPosition) {
            // A sign with no digits after it, as in "1e-", gives NaN.
            return Float.NaN;
          }

          // Handle negative case to negate before adding
          if(negativeExponent) {
            exponent = -exponent;
          }

          // Add the exponent to the power of ten to scale by
          digitsTableIndex += exponent;
        }
      }
    }

    // Reject values whose overall magnitude is outside the supported range
    final int totalDigits = digitCount + digitsTableIndex;
    if(totalDigits > 39 || totalDigits < -44) {
      return Float.NaN;
    }
    // Converting the long to float rounds it to float precision before any scaling.
    f = digits;
    // Do the table lookups to scale the f
    if(digits != 0L) {
      if(digitsTableIndex > 0) {
        f *= POW10_POSITIVE[digitsTableIndex];
      } else if(digitsTableIndex < 0) {
        // The negative table stops at 1e-38, so larger shifts are split. For example, -45 becomes
        // 1e-20 and then POW10_NEGATIVE[25].
        while(digitsTableIndex < -38) {
          f *= 1e-20;
          digitsTableIndex += 20;
        }

        f *= POW10_NEGATIVE[-digitsTableIndex];
      }
    }
    // Negate if we need to
    return negative? -f : f;
  }
}
