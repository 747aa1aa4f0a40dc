/*
 * Wraps a caller's network callback so that a failed session-batch upload is sent again while the
 * syncer's helper reports the network available and retries remain. A success goes straight
 * through. Each retry rebuilds the request from the same batch and chains a new instance with one
 * fewer retry, so the wrapped callback sees only the final success or failure.
 */
package app.session.sync;

import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.RequestResponse;

import app.util2.NetworkRequestBuilder;

public final class SessionSyncRetryCallback implements NetworkRequestBuilder.NetworkCallback {
    public final SessionsBatchDTO batch;
    public final NetworkRequestBuilder.NetworkCallback callback;
    public final SessionSyncer owner;
    public final int retriesLeft;

    @Override // app.util2.NetworkRequestBuilder.NetworkCallback
    public final void onSuccess(Object response) {
        RequestResponse requestResponse = (RequestResponse) response;
        this.callback.onSuccess(requestResponse);
    }

    @Override // app.util2.NetworkRequestBuilder.NetworkCallback
    public final void onFailure(Object error) {
        Throwable th = (Throwable) error;
        SessionSyncer sessionSyncer = this.owner;
        // Retry while the network is available and retries remain
        if (!sessionSyncer.dbHelper.isNetworkAvailable() || this.retriesLeft <= 0) {
            this.callback.onFailure(th);
            return;
        }
        // The count drops before chaining, so the instance created at zero forwards its failure
        // instead of retrying; starting from 3 allows up to four sends in all.
        int retries = this.retriesLeft - 1;
        SessionsBatchDTO sessionsBatchDTO = this.batch;
        // The request is rebuilt from the batch on every attempt rather than reused.
        NetworkRequestBuilder request = SessionMapper.toRequest(SessionMapper.toJson(sessionsBatchDTO));
        sessionSyncer.networkManager.doRequestOnSameThread(1, request, new SessionSyncRetryCallback(retries, sessionsBatchDTO, this.callback, sessionSyncer));
    }

    public SessionSyncRetryCallback(int retries, SessionsBatchDTO sessionsBatchDTO, NetworkRequestBuilder.NetworkCallback networkCallback, SessionSyncer sessionSyncer) {
        this.owner = sessionSyncer;
        this.callback = networkCallback;
        this.retriesLeft = retries;
        this.batch = sessionsBatchDTO;
    }
}
