// Stand-in for the bug-reporting SDK's string helper (its artifact is not served).
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    /** The text between a prefix and a suffix, e.g. surround("%", key, "%") for a LIKE pattern. */
    public static String surround(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
