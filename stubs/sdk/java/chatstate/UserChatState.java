// Stand-in for the bug-reporting SDK's chats sync state (its artifact is not served): the time of
// the last message the user's chats were synced up to, in the SDK's preferences; 0 after a logout.
package chatstate;

import app.settings3.PrefsCache;

public final class UserChatState {
    static final String KEY = "ibc_last_chat_time";

    private UserChatState() {
    }

    public static long get() {
        PrefsCache cache = PrefsCache.getInstance();
        return cache == null ? 0L : cache.prefs.getLong(KEY, 0L);
    }

    public static void reset(long time) {
        PrefsCache cache = PrefsCache.getInstance();
        if (cache != null) {
            cache.prefs.edit().putLong(KEY, time).apply();
        }
    }
}
