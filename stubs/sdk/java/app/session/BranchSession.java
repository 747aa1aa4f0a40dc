// Stand-in for the bug-reporting SDK's local sessions data source (its artifact is not served):
// reads the stored sessions of the SDK database's session_table.
package app.session;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.base.BaseDataSource;
import app.database.DatabaseManager;
import app.database.SqlDatabase;

import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

import java.util.ArrayList;
import java.util.List;

public final class BranchSession extends BaseDataSource<SessionLocalEntity, Void> {

    /** The stored sessions whose sync_status says they are ready to be sent, oldest first. */
    @NonNull
    public List<SessionLocalEntity> queryReadyForSync() {
        List<SessionLocalEntity> sessions = new ArrayList<>();
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = database.query("session_table", null, "sync_status = ? ",
                new String[]{String.valueOf(SessionLocalEntity.SYNC_STATUS_READY_FOR_SYNC)});
        if (cursor == null) {
            return sessions;
        }
        try {
            while (cursor.moveToNext()) {
                sessions.add(SessionMapper.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        sessions.sort((a, b) -> Long.compare(a.startedAt, b.startedAt));
        return sessions;
    }
}
