/*
 * String helpers: append an int and a char to a builder, format with a leading slice of an
 * argument array, and map travel mode codes 1 to 5 to names.
 */
package app.util;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TextFormatter {
    /**
     * The builder is changed in place and its whole content is returned; for example "x" with 5
     * and ';' gives "x5;".
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Formats with the first count arguments
    public static String formatArgs(Object[] args, int count, String format, String expression) {
        // copyOf pads with nulls when count exceeds the array length, and a negative count throws
        // NegativeArraySizeException.
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static void throwNull(int first, int second, Class type) {
        // Throws NullPointerException on every call.
        throw null;
    }

    public static String travelModeName(int i) {
        if (i == 1) {
            return "FOOT";
        }
        if (i == 2) {
            return "BIKE";
        }
        if (i == 3) {
            return "CAR";
        }
        if (i == 4) {
            return "TRUCK";
        }
        if (i == 5) {
            return "MOTORBIKE";
        }
        // Codes outside 1 to 5 return the literal string "null", not a null reference.
        return "null";
    }
}
