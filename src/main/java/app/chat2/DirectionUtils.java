/*
 * Static helpers for the three direction codes, plus small arithmetic and string-building
 * utilities.
 */
package app.chat2;

public final class DirectionUtils {

    public static final int INBOUND = 1;
    public static final int OUTBOUND = 2;
    public static final int NOT_AVAILABLE = 3;

    /**
     * An unknown code throws a NullPointerException through throw null, unlike directionEnumName,
     * which returns the text "null".
     */
    public static String directionName(int direction) {
        switch (direction) {
            case INBOUND:
                return "inbound";
            case OUTBOUND:
                return "outbound";
            case NOT_AVAILABLE:
                return "not-available";
            default:
                throw null;
        }
    }

    public static String directionEnumName(int direction) {
        switch (direction) {
            case INBOUND:
                return "INBOUND";
            case OUTBOUND:
                return "OUTBOUND";
            case NOT_AVAILABLE:
                return "NOT_AVAILABLE";
            default:
                return "null";
        }
    }

    /**
     * Scales the difference a minus b by f and adds start; e.g. a 10, b 4, f 0.5, start 1 gives 6
     * times 0.5 plus 1, which is 4.
     */
    public static float lerp(float a, float b, float f, float start) {
        return (a - b) * f + start;
    }

    /**
     * The builder is changed in place, and its whole contents are returned, including anything it
     * held before the call.
     */
    public static String appendAll(StringBuilder stringBuilder, String messageId, String inboundAttachmentMessagePairDto) {
        stringBuilder.append(messageId);
        stringBuilder.append(inboundAttachmentMessagePairDto);
        return stringBuilder.toString();
    }
}
