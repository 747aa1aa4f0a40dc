// Stand-in for the bug-reporting SDK's APM session-end call (its artifact is not served): stores
// the ended session's duration and termination code; answers the rows changed.
package sessionstorage;

import android.content.ContentValues;

import java.util.concurrent.Callable;

import sessionmodel.ApmSession;

public final class EndSessionCall implements Callable<Object> {
    public final SessionStorageImpl storage;
    public final ApmSession session;

    public EndSessionCall(SessionStorageImpl storage, ApmSession session) {
        this.storage = storage;
        this.session = session;
    }

    @Override
    public Object call() {
        ContentValues values = new ContentValues();
        values.put("duration", session.durationMicros);
        values.put("termination_code", session.terminationCode);
        return SessionStorageImpl.database().update("apm_sessions", values, "id = ?", new String[]{session.id});
    }
}
