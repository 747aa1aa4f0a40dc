// Stand-in for the bug-reporting SDK's screen-loading store (its artifact is not served): the
// loading time of a traced screen, a row of apm_ui_loading that points at its trace.
package loading;

import android.content.ContentValues;

import app.database.DatabaseManager;
import reporting.InternalLogger;
import sessionstorage.SessionStorageImpl;

public final class UiLoadingStoreImpl implements UiLoadingStore {
    public final DatabaseManager databaseManager;
    public final InternalLogger logger;

    public UiLoadingStoreImpl(DatabaseManager databaseManager, InternalLogger logger) {
        this.databaseManager = databaseManager;
        this.logger = logger;
    }

    public long save(long uiTraceId, String type, long duration) {
        ContentValues values = new ContentValues();
        values.put("ui_trace_id", uiTraceId);
        values.put("type", type);
        values.put("duration", duration);
        return SessionStorageImpl.database().insert("apm_ui_loading", values);
    }
}
