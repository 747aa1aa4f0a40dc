/*
 * Uploads one batch of sessions and, on success, clears those sessions from the local session
 * table. The run method captures the batch's IDs up front, builds a request from the batch and
 * hands it to the syncer's network manager through a retry wrapper. The anonymous callback only
 * hears the outcome once retrying ends. A failure is reported with the error's message. A success
 * logs the batch size, sets each row's sync_status to 2, then deletes those same rows.
 */
package app.session.sync;

import android.content.ContentValues;

import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.RequestResponse;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;
import reporting.ErrorReporter;
import app.session.BranchSession;
import app.util2.NetworkRequestBuilder;

import java.util.List;

public final class SessionSyncRunnable implements Runnable {
    public final ActionsAdapter syncer;
    public final SessionsBatchDTO batch;

    @Override // java.lang.Runnable
    public final void run() {
        final SessionsBatchDTO sessionsBatchDTO = this.batch;
        // IDs are taken before sending so the success handler touches exactly the sessions that
        // were in this request.
        final List<String> iDs = SessionMapper.toIDs(sessionsBatchDTO);
        SessionSyncer sessionSyncer = this.syncer.sessionSyncer;
        NetworkRequestBuilder.NetworkCallback networkCallback = new NetworkRequestBuilder.NetworkCallback() {
            @Override // app.util2.NetworkRequestBuilder.NetworkCallback
            public final void onFailure(Object error) {
                Throwable th = (Throwable) error;
                StringBuilder sb2 = new StringBuilder("Error: ");
                sb2.append(th.getMessage());
                sb2.append(" while syncing sessions");
                ErrorReporter.report(sb2.toString(), th);
            }

            @Override // app.util2.NetworkRequestBuilder.NetworkCallback
            public final void onSuccess(Object response) {
                RequestResponse requestResponse = (RequestResponse) response;
                ActionsAdapter actionsAdapter = SessionSyncRunnable.this.syncer;
                StringBuilder sb2 = new StringBuilder("Synced a batch of ");
                sb2.append(SessionSyncRunnable.this.batch.getSessions().size());
                sb2.append(" session/s.");
                actionsAdapter.getClass();
                SdkLogger.logWarning(sb2.toString());
                BranchSession branchSession = SessionSyncRunnable.this.syncer.branchSession;
                List<String> list = iDs;
                branchSession.getClass();
                // Mark the synced sessions, then remove them from the local table
                for (String str : list) {
                    // Each ID gets the database from the manager and runs its own update; an ID
                    // with no matching row simply updates nothing.
                    SqlDatabase database = DatabaseManager.getInstance().getDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("sync_status", Integer.valueOf(2));
                    try {
                        database.update("session_table", contentValues, "session_id = ? ", new String[]{str});
                    } finally {
                        synchronized (database) {
                        }
                    }
                }
                // Deletion is a second pass that starts after every status update, each keyed by
                // session_id; a batch of N sessions costs N updates and then N deletes, with no
                // transaction around them.
                for (String str2 : iDs) {
                    SqlDatabase database2 = DatabaseManager.getInstance().getDatabase();
                    String[] strArr = {str2};
                    try {
                        database2.delete("session_table", "session_id = ? ", strArr);
                    } finally {
                        synchronized (database2) {
                        }
                    }
                }
            }
        };
        sessionSyncer.getClass();
        NetworkRequestBuilder request = SessionMapper.toRequest(SessionMapper.toJson(sessionsBatchDTO));
        // Starting the wrapper at 3 means this batch can be sent up to four times before
        // networkCallback.onFailure runs.
        sessionSyncer.networkManager.doRequestOnSameThread(1, request, new SessionSyncRetryCallback(3, sessionsBatchDTO, networkCallback, sessionSyncer));
    }

    public SessionSyncRunnable(ActionsAdapter actionsAdapter, SessionsBatchDTO sessionsBatchDTO) {
        this.syncer = actionsAdapter;
        this.batch = sessionsBatchDTO;
    }
}
