/*
 * Runnable that marks every stored UI trace as dropped by setting both drop columns to -1, then
 * deletes each -1 trace not referenced from apm_ui_loading. Only traces with loading rows survive,
 * carrying -1 in both columns. For example, traces 1, 2 and 3 with a loading row for trace 2 leave
 * only trace 2.
 */
package app.trace;

import app.database.DatabaseManager;
import app.database.SqlDatabase;

import store.TraceStore;

import locator.LoggerFactory;

public final class TraceDropUpdater implements Runnable {
    
    public final ActivityTraceManager manager;

    public TraceDropUpdater(ActivityTraceManager activityTraceManager) {
        this.manager = activityTraceManager;
    }

    @Override
    public final void run() {
        this.manager.getClass();
        TraceStore traceStore = LoggerFactory.getTraceStore();
        if (traceStore != null) {
            DatabaseManager databaseManager = (DatabaseManager) traceStore.databaseManager;
            if (databaseManager != null) {
                SqlDatabase database = databaseManager.getDatabase();
                database.execute("UPDATE apm_ui_traces SET small_drops_duration = -1, large_drop_duration = -1");
                synchronized (database) {
                }
                // The delete runs only when the first manager was present, since it sits inside
                // that check.
                DatabaseManager databaseManager2 = (DatabaseManager) traceStore.databaseManager;
                if (databaseManager2 != null) {
                    SqlDatabase database2 = databaseManager2.getDatabase();
                    database2.execute("DELETE FROM apm_ui_traces WHERE (small_drops_duration = -1 OR large_drop_duration = -1) AND id NOT IN (SELECT ui_trace_id FROM apm_ui_loading ) ");
                    synchronized (database2) {
                    }
                }
            }
        }
    }
}
