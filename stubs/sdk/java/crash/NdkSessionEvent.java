// Stand-in for the bug-reporting SDK's NDK crash event (its artifact is not served): a session that
// ended in a native crash was found; the SDK then syncs the older sessions (NdkCrashListener).
package crash;

public final class NdkSessionEvent {
    public final String sessionId;

    public NdkSessionEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}
