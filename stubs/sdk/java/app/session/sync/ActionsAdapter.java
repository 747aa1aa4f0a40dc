// Stand-in for the bug-reporting SDK's sessions sync manager (its artifact is not served): on each
// tick, while the network is available, it reads the sessions ready to be sent, splits them into
// batches of the configured size and sends each one through SessionSyncRunnable on the sessions
// sync thread (a sent batch's sessions are then removed).
package app.session.sync;

import androidx.annotation.NonNull;

import app.helpers.SdkLogger;
import app.session.BranchSession;
import app.sessions.SessionsConfig;
import app.threading2.TaskExecutor;

import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;

import java.util.List;

public final class ActionsAdapter {
    @NonNull
    public final SessionSyncer sessionSyncer;
    @NonNull
    public final BranchSession branchSession;
    @NonNull
    public volatile SessionsConfig config;

    public ActionsAdapter(@NonNull SessionSyncer sessionSyncer, @NonNull BranchSession branchSession,
                          @NonNull SessionsConfig config) {
        this.sessionSyncer = sessionSyncer;
        this.branchSession = branchSession;
        this.config = config;
    }

    public void onTick() {
        TaskExecutor.getSingleThreadExecutor("sessions-sync").execute(this::syncReadySessions);
    }

    /** Sends the ready sessions batch by batch, on the calling thread. */
    public void syncReadySessions() {
        if (!sessionSyncer.dbHelper.isNetworkAvailable()) {
            SdkLogger.logDebug("Sessions sync skipped: no network");
            return;
        }
        List<SessionLocalEntity> ready = branchSession.queryReadyForSync();
        for (SessionsBatchDTO batch : SessionMapper.toBatches(ready, config.maxSessionsPerRequest)) {
            new SessionSyncRunnable(this, batch).run();
        }
    }
}
