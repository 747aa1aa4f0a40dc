// Stand-in for the bug-reporting SDK's UI-trace store (its artifact is not served): apm_ui_traces
// in the SDK's database, each trace under the APM session last made, with its screen's loading
// time in apm_ui_loading.
package store;

import android.content.ContentValues;

import app.database.DatabaseManager;
import loading.UiLoadingStoreImpl;
import reporting.InternalLogger;
import sessionstorage.SessionStorageImpl;

public final class TraceStore {
    public final SessionStorageImpl sessionStorage;
    public final UiLoadingStoreImpl loadingStore;
    public final DatabaseManager databaseManager;

    public TraceStore(SessionStorageImpl sessionStorage, InternalLogger logger) {
        this.sessionStorage = sessionStorage;
        this.databaseManager = sessionStorage.databaseManager;
        this.loadingStore = new UiLoadingStoreImpl(databaseManager, logger);
    }

    /** Stores the trace under the last APM session; nothing without one. Answers its row id or -1. */
    public long save(ContentValues trace, long loadingTime) {
        String sessionId = sessionStorage.lastSessionId;
        if (sessionId == null) {
            return -1;
        }
        ContentValues values = new ContentValues(trace);
        values.put("session_id", sessionId);
        long id = SessionStorageImpl.database().insert("apm_ui_traces", values);
        if (id != -1 && loadingTime >= 0) {
            loadingStore.save(id, "activity", loadingTime);
        }
        return id;
    }
}
