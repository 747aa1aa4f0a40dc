// Stand-in for the bug-reporting SDK's sessions flush (its artifact is not served): the three steps
// of sending the stored sessions through a SyncHandler: make the offline ones ready, send the ready
// ones, drop the sent ones.
package sync;

public final class SessionSync {
    public final SyncHandler handler;

    public SessionSync(SyncHandler handler) {
        this.handler = handler;
    }

    public void prepare() {
        handler.syncCurrent();
    }

    public void start() {
        handler.syncCached();
    }

    public void finish() {
        handler.syncRemaining();
    }
}
