/*
 * Static helpers that turn integer codes into display names, plus a plain string join.
 */
package app.chat2;

public final class ChatEnumNames {

    /**
     * Unknown codes, including 0, give the four-letter text "null" rather than a null reference.
     */
    public static String messageTypeName(int type) {
        switch (type) {
            case MessageRequest.TYPE_MESSAGE:
                return "MESSAGE";
            case MessageRequest.TYPE_IMAGE:
                return "IMAGE";
            case MessageRequest.TYPE_AUDIO:
                return "AUDIO";
            case MessageRequest.TYPE_VIDEO:
                return "VIDEO";
            default:
                return "null";
        }
    }

    public static String concat(String concatLeft, String concatRight) {
        return concatLeft + concatRight;
    }

    /**
     * Levels 1 to 4 have no named constants here, so callers pass the raw number.
     */
    public static String cacheLevelName(int cacheLevel) {
        switch (cacheLevel) {
            case 1:
                return "MEMORY_CACHE";
            case 2:
                return "MEMORY";
            case 3:
                return "DISK";
            case 4:
                return "NETWORK";
            default:
                return "null";
        }
    }
}
