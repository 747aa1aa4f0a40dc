/*
 * Maps the five message status codes to their names and back. statusToString and statusFromString
 * are inverses for codes 1 to 5, while statusToStringOrNull gives the same names but never throws,
 * so it can be used on values that have not been checked.
 */
package app.chat2;

public final class MessageStatus {
    /**
     * Codes run from 1 to 5; zero is not a status.
     */
    public static final int WAITING_ATTACHMENT_MESSAGE = 1;
    public static final int READY_TO_BE_SENT = 2;
    public static final int LOGS_READY_TO_BE_UPLOADED = 3;
    public static final int SENT = 4;
    public static final int NOT_AVAILABLE = 5;


    /**
     * Any code outside 1 to 5 throws a NullPointerException through throw null.
     */
    public static String statusToString(int status) {
        switch (status) {
            case WAITING_ATTACHMENT_MESSAGE:
                return "WAITING_ATTACHMENT_MESSAGE";
            case READY_TO_BE_SENT:
                return "READY_TO_BE_SENT";
            case LOGS_READY_TO_BE_UPLOADED:
                return "LOGS_READY_TO_BE_UPLOADED";
            case SENT:
                return "SENT";
            case NOT_AVAILABLE:
                return "NOT_AVAILABLE";
            default:
                throw null;
        }
    }

    /**
     * Unknown codes return the text "null" instead of throwing.
     */
    public static String statusToStringOrNull(int status) {
        switch (status) {
            case WAITING_ATTACHMENT_MESSAGE:
                return "WAITING_ATTACHMENT_MESSAGE";
            case READY_TO_BE_SENT:
                return "READY_TO_BE_SENT";
            case LOGS_READY_TO_BE_UPLOADED:
                return "LOGS_READY_TO_BE_UPLOADED";
            case SENT:
                return "SENT";
            case NOT_AVAILABLE:
                return "NOT_AVAILABLE";
            default:
                return "null";
        }
    }

    /**
     * Matching is exact and case-sensitive: "SENT" gives 4, while "sent" falls to the default and
     * throws.
     */
    public static int statusFromString(String status) throws IllegalArgumentException {
        if (status == null) {
            throw new NullPointerException("Name is null");
        }
        switch (status) {
            case "WAITING_ATTACHMENT_MESSAGE":
                return WAITING_ATTACHMENT_MESSAGE;
            case "READY_TO_BE_SENT":
                return READY_TO_BE_SENT;
            case "LOGS_READY_TO_BE_UPLOADED":
                return LOGS_READY_TO_BE_UPLOADED;
            case "SENT":
                return SENT;
            case "NOT_AVAILABLE":
                return NOT_AVAILABLE;
            default:
                // The exception message ends with the rejected name.
                throw new IllegalArgumentException("No enum constant com.instabug.chat.model.b.a.".concat(status));
        }
    }


}
