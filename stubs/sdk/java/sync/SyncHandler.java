// Stand-in for the bug-reporting SDK's sessions sync handler (its artifact is not served): makes the
// sessions stored offline ready to send, sends the ready ones (app.session.sync.ActionsAdapter) and
// drops those already sent from the SDK database's session_table.
package sync;

import android.content.ContentValues;
import android.content.Context;

import app.database.DatabaseManager;
import app.session.BranchSession;
import app.session.sync.ActionsAdapter;
import app.session.sync.SessionSyncer;
import app.sessions.SessionsConfigMapper;
import com.instabug.library.model.session.SessionLocalEntity;

public final class SyncHandler {
    public final ActionsAdapter sessions;

    public SyncHandler(Context context) {
        SessionSyncer syncer = SessionSyncer.instance != null ? SessionSyncer.instance : new SessionSyncer(context);
        sessions = new ActionsAdapter(syncer, new BranchSession(), SessionsConfigMapper.parseConfig("{}"));
    }

    public void syncCurrent() {
        ContentValues values = new ContentValues();
        values.put("sync_status", SessionLocalEntity.SYNC_STATUS_READY_FOR_SYNC);
        DatabaseManager.getInstance().getDatabase().update("session_table", values, "sync_status = ? ",
                new String[]{String.valueOf(SessionLocalEntity.SYNC_STATUS_OFFLINE)});
    }

    public void syncCached() {
        sessions.syncReadySessions();
    }

    public void syncRemaining() {
        DatabaseManager.getInstance().getDatabase().delete("session_table", "sync_status = ? ",
                new String[]{String.valueOf(SessionLocalEntity.SYNC_STATUS_SYNCED)});
    }
}
