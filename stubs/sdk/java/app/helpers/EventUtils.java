// Stand-in for the bug-reporting SDK's string helper (its artifact is not served): cuts the text the
// SDK stores down to a maximum length.
package app.helpers;

public final class EventUtils {
    private EventUtils() {
    }

    /** The first maxLength characters of text; shorter text and null are returned as they are. */
    public static String trimToLength(int maxLength, String text) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }
}
