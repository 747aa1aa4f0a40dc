// Stand-in for the bug-reporting SDK's APM session-creation call (its artifact is not served):
// stores a new running session made from the core session and answers it.
package sessionstorage;

import android.content.ContentValues;

import java.util.concurrent.Callable;

import coresession.CoreSession;
import sessionmodel.ApmSession;

public final class CreateSessionCall implements Callable<Object> {
    public final SessionStorageImpl storage;
    public final CoreSession coreSession;

    public CreateSessionCall(SessionStorageImpl storage, CoreSession coreSession) {
        this.storage = storage;
        this.coreSession = coreSession;
    }

    @Override
    public Object call() {
        ContentValues values = new ContentValues();
        values.put("core_session_id", coreSession.getId());
        values.put("os", coreSession.getOs());
        values.put("app_version", coreSession.getAppVersion());
        values.put("uuid", coreSession.getUuid());
        values.put("started_at", coreSession.getStartTimestampMicros());
        values.put("start_nano_time", coreSession.getStartNanoTime());
        long id = SessionStorageImpl.database().insert("apm_sessions", values);
        if (id == -1) {
            return null;
        }
        storage.lastSessionId = String.valueOf(id);
        return new ApmSession(String.valueOf(id), coreSession.getId(), coreSession.getOs(),
                coreSession.getAppVersion(), coreSession.getStartTimestampMicros(), -1,
                coreSession.getUuid(), coreSession.getStartNanoTime(), -1);
    }
}
