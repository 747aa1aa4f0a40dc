// Stand-in for the bug-reporting SDK's network-sync owner (its artifact is not served): the sessions
// sync the SDK runs once the device is online again (FlushTask), and the cache trim
// (NetworkSyncTask).
package app.actions3;

import sync.SessionSync;

public final class SyncOwner {
    public final SessionSync sync;

    public SyncOwner(SessionSync sync) {
        this.sync = sync;
    }
}
