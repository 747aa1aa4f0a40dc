// Stand-in for the bug-reporting SDK's feature request votes sync (its artifact is not served): the
// votes the user gave (or took back) wait here until vote() sends each to the SDK's server
// (POST /feature_reqs/{id}/like; unlike: DELETE); one that fails is kept for the next run.
package feature;

import app.helpers.SdkLogger;
import app.util2.NetworkRequestBuilder;

import com.instabug.library.networkv2.NetworkManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VoteManager {
    /** Request id to the vote to send: true to like, false to take the like back. */
    private static final Map<Long, Boolean> pending = new LinkedHashMap<>();

    private VoteManager() {
    }

    public static synchronized void addVote(long requestId, boolean liked) {
        pending.put(requestId, liked);
    }

    public static synchronized void vote() throws IOException {
        IOException failure = null;
        for (Map.Entry<Long, Boolean> vote : new LinkedHashMap<>(pending).entrySet()) {
            NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
            builder.endpoint = "/feature_reqs/" + vote.getKey() + "/like";
            builder.method = vote.getValue() ? "POST" : "DELETE";
            IOException[] error = new IOException[1];
            new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                    new NetworkRequestBuilder.NetworkCallback<Object, Throwable>() {
                        @Override
                        public void onSuccess(Object response) {
                            pending.remove(vote.getKey());
                            SdkLogger.logDebug("vote for feature request " + vote.getKey() + " sent");
                        }

                        @Override
                        public void onError(Throwable e) {
                            error[0] = e instanceof IOException ? (IOException) e : new IOException(e);
                        }
                    });
            if (error[0] != null) {
                failure = error[0];
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
