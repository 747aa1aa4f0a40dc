// Stand-in for the bug-reporting SDK's user usage record (its artifact is not served): one row of
// the SDK database's user table: a user's uuid, session count and last-seen time.
package model;

public final class UsageRecord {
    public final String uuid;
    /** session_count */
    public final int count;
    /** last_seen */
    public final long time;

    public UsageRecord(String uuid, int count, long time) {
        this.uuid = uuid;
        this.count = count;
        this.time = time;
    }
}
