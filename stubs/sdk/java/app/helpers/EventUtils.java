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

    /** The user events waiting to be sent with the survey sync (kept in memory until taken). */
    private static final java.util.List<String> pending = new java.util.ArrayList<>();

    public static synchronized void addPending(String event) {
        pending.add(event);
    }

    public static synchronized java.util.List<String> getPending() {
        return new java.util.ArrayList<>(pending);
    }

    /** Takes the pending events out, for the sync that sends them. */
    public static synchronized java.util.List<String> takePending() {
        java.util.List<String> taken = new java.util.ArrayList<>(pending);
        pending.clear();
        return taken;
    }

    /** Records an announcement's assets status (1 downloaded, 2 failed) in announcement_table. */
    public static void track(int assetsStatus, long announcementId) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("announceAssetsStatus", assetsStatus);
        app.database.DatabaseManager.getInstance().getDatabase().update("announcement_table", values,
                "announcement_id=? ", new String[]{String.valueOf(announcementId)});
    }
}
