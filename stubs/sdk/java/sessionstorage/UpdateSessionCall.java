// Stand-in for the bug-reporting SDK's APM session-update call (its artifact is not served): kind 1
// stores the given time (microseconds since the session's start) as the last session's duration
// so far; answers the rows changed.
package sessionstorage;

import android.content.ContentValues;

import java.util.concurrent.Callable;

import locator.LoggerFactory;

public final class UpdateSessionCall implements Callable<Object> {
    public final int kind;
    public final long timestampMicros;
    public final String name;

    public UpdateSessionCall(int kind, long timestampMicros, String name) {
        this.kind = kind;
        this.timestampMicros = timestampMicros;
        this.name = name;
    }

    @Override
    public Object call() {
        String sessionId = LoggerFactory.getSessionStorage().lastSessionId;
        if (kind != 1 || sessionId == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("duration", timestampMicros);
        return SessionStorageImpl.database().update("apm_sessions", values, "id = ?", new String[]{sessionId});
    }
}
