// Stand-in for the bug-reporting SDK's flush holder (its artifact is not served): what a FlushTask
// flushes, the sessions sync of its owner.
package app.actions3;

public final class FlushHolder {
    public final SyncOwner owner;

    public FlushHolder(SyncOwner owner) {
        this.owner = owner;
    }
}
