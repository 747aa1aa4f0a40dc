// Stand-in for the bug-reporting SDK's running session (its artifact is not served): what the session
// manager records when a session starts (SessionMapper.toSession); SessionSource turns it into the
// stored session when it ends.
package app.session;

public final class StitchedSessionState {
    public final String id;
    public final String appVersion;
    public final String uuid;
    public final String networkType;
    public final long startedAtMicros;
    public final long startNanoTime;
    public final boolean isNewSession;

    public StitchedSessionState(String id, String appVersion, String uuid, String networkType,
                                long startedAtMicros, long startNanoTime, boolean isNewSession) {
        this.id = id;
        this.appVersion = appVersion;
        this.uuid = uuid;
        this.networkType = networkType;
        this.startedAtMicros = startedAtMicros;
        this.startNanoTime = startNanoTime;
        this.isNewSession = isNewSession;
    }
}
