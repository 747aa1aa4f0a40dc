// Stand-in for the bug-reporting SDK's data-retention policy (its artifact is not served): how long
// and how much cached data may be kept, or that all of it is to be cleared.
package caching;

public final class CachePolicy {
    /** The policy of the disk log files once logging is disabled: every file goes. */
    public static final CachePolicy DISABLED_LOGS = new CachePolicy(0L, 0L, true);

    private final long maxAge;
    private final long maxSize;
    private final boolean clearAll;

    public CachePolicy(long maxAge, long maxSize, boolean clearAll) {
        this.maxAge = maxAge;
        this.maxSize = maxSize;
        this.clearAll = clearAll;
    }

    public boolean shouldClearAll() {
        return clearAll;
    }

    /** Items older than this many milliseconds are trimmed. */
    public long getMaxAge() {
        return maxAge;
    }

    /** The cached items are trimmed, oldest first, until they take at most this many bytes. */
    public long getMaxSize() {
        return maxSize;
    }
}
