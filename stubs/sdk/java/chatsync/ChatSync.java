// Stand-in for the bug-reporting SDK's chats synchronization (its artifact is not served): while it
// runs, it sends the SDK's server the time of the last message it has (POST /chats/sync) and puts
// the chats of the answer in the cache (chat.ChatCacheManager), then syncs again after the answer's
// ttl (seconds) through its handler and SyncTask.
package chatsync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.actions3.AppContext;
import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;
import chat.ChatCacheManager;
import chatstate.UserChatState;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSync {
    private static ChatSync instance;

    public volatile boolean isRunning;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SyncTask syncTask = new SyncTask(this);

    public static synchronized ChatSync getInstance() {
        if (instance == null) {
            instance = new ChatSync();
        }
        return instance;
    }

    /** Syncs now, and on after each answer's ttl until stopped. */
    public void requestSync() {
        isRunning = true;
        handler.removeCallbacks(syncTask);
        handler.post(syncTask);
    }

    /** Sends the request on the calling thread. */
    public void sync() {
        Context context = AppContext.context;
        if (context == null || !NetworkManager.isOnline(context)) {
            return;
        }
        NetworkRequestBuilder.RequestBuilder request = new NetworkRequestBuilder.RequestBuilder();
        request.endpoint = "/chats/sync";
        request.method = "POST";
        request.addParameter(new KeyValue<>("last_message_messaged_at", UserChatState.get()));
        new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, new NetworkRequestBuilder(request),
                new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                    @Override
                    public void onSuccess(RequestResponse response) {
                        try {
                            JSONObject answer = new JSONObject(String.valueOf(response.getResponseBody()));
                            JSONArray chats = answer.optJSONArray("chats");
                            ChatCacheManager.update(chats);
                            UserChatState.reset(Math.max(UserChatState.get(), lastMessageTime(chats)));
                            if (isRunning) {
                                handler.postDelayed(syncTask, answer.optLong("ttl", 60) * 1000);
                            }
                        } catch (JSONException e) {
                            SdkLogger.logError("Couldn't read the chats sync answer: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        SdkLogger.logError("Chats sync failed: " + error);
                    }
                });
    }

    static long lastMessageTime(JSONArray chats) {
        long last = 0;
        for (int i = 0; chats != null && i < chats.length(); i++) {
            JSONArray messages = chats.optJSONObject(i) == null ? null : chats.optJSONObject(i).optJSONArray("messages");
            for (int j = 0; messages != null && j < messages.length(); j++) {
                last = Math.max(last, messages.optJSONObject(j) == null ? 0 : messages.optJSONObject(j).optLong("messaged_at"));
            }
        }
        return last;
    }

    /** Runs one sync on the chats' own thread, if syncing was not stopped. */
    public static final class SyncTask implements Runnable {
        public final ChatSync sync;

        public SyncTask(ChatSync sync) {
            this.sync = sync;
        }

        @Override
        public void run() {
            if (sync.isRunning) {
                TaskExecutor.getSingleThreadExecutor("chats-sync").execute(sync::sync);
            }
        }
    }
}
