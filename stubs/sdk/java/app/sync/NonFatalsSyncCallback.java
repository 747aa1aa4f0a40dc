// Stand-in for the bug-reporting SDK's non-fatals sync callback (its artifact is not served): once
// the server has the non-fatals sent, they are deleted and the time of this sync is stored
// ("ib_non_fatals_last_sync", which spaces the syncs); a failure keeps them for the next time.
package app.sync;

import java.util.List;

import app.helpers.SdkLogger;
import app.util2.NetworkRequestBuilder;
import com.instabug.library.networkv2.RequestResponse;
import kotlinx.coroutines.internal.n_2;
import logging.LogEntry;
import reporting.NonFatalStore;

public final class NonFatalsSyncCallback implements NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable> {
    public final List<LogEntry> sent;

    public NonFatalsSyncCallback(List<LogEntry> sent) {
        this.sent = sent;
    }

    @Override
    public void onSuccess(RequestResponse response) {
        NonFatalStore.delete(sent);
        if (n_2.b() != null) {
            n_2.b().prefs.edit().putLong("ib_non_fatals_last_sync", System.currentTimeMillis()).apply();
        }
        SdkLogger.logDebug("non-fatals synced: " + sent.size());
    }

    @Override
    public void onError(Throwable error) {
        SdkLogger.logError("non-fatals sync failed: " + error);
    }
}
