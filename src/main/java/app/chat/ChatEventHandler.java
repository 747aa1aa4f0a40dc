/*
 * Reacts to app-wide action events by driving the chats cache and sync, but only while in-app
 * messaging is in the ENABLED state; otherwise every event is ignored. Each event carries a type
 * and a value, and the type picks the branch. An encryption_state event queues a cache restore. A
 * started session prepares the cache, requests a sync and sends the push token, while a finished
 * session dumps the cache, fetches chats and stops the sync loop. Network activation dumps,
 * fetches and syncs, and user login or logout either requests a sync or resets the user chat
 * state.
 */
package app.chat;

import android.content.Context;
import android.os.Handler;

import app.actions3.Feature;

import app.helpers.SdkLogger;

import app.threading2.TaskExecutor;

import flags.FeatureFlags;

import chat.ChatCacheDumper;
import chat.ChatCachePreparer;
import chat.ChatCacheRestorer;

import encryption.TypedValue2;

import io.reactivex.functions.Consumer;

import chatstate.UserChatState;

import chatsync.ChatSync;

public final class ChatEventHandler implements Consumer {

    public final Context context;

    public ChatEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object action) {
        // The cast assumes every action passed in is a TypedValue2; any other object throws
        // ClassCastException.
        TypedValue2 appAction = (TypedValue2) action;
        if (FeatureFlags.getState(Feature.IN_APP_MESSAGING) == Feature.FeatureState.ENABLED) {
            switch (appAction.type) {
                case "encryption_state": {
                    // Restoring is put on the named queue here, whereas the other branches hand
                    // their cache tasks straight to the executor of the same name.
                    TaskExecutor.getQueue("chats-cache-executor").enqueue(new ChatCacheRestorer());
                    break;
                }
                case "session": {
                    // The two value checks are separate ifs, not else-if; a value matching neither
                    // does nothing, and a null value throws when equals is called on it.
                    if (appAction.value.equals("started")) {
                        TaskExecutor.getExecutor("chats-cache-executor").execute(new ChatCachePreparer(context));
                        ChatSync.getInstance().requestSync();
                        ChatUtils.syncPushToken();
                    }
                    if (appAction.value.equals("finished")) {
                        TaskExecutor.getExecutor("chats-cache-executor").execute(new ChatCacheDumper());
                        // Fetching needs a context, so a null one is only logged and the fetch is
                        // skipped, while the cache dump above has already been handed off.
                        if (context != null) {
                            TaskExecutor.postTask(new ChatsFetchTask(context));
                        } else {
                            SdkLogger.logVerbose("Context was null during Chats retrieval from DB.");
                        }
                        // Stop syncing and drop any pending sync callback.
                        ChatSync chatSync = ChatSync.getInstance();
                        chatSync.isRunning = false;
                        Handler handler = chatSync.handler;
                        // Either the handler or the pending sync task may be null, so each is
                        // checked before removeCallbacks is called.
                        if (handler != null) {
                            ChatSync.SyncTask syncTask = chatSync.syncTask;
                            if (syncTask != null) {
                                handler.removeCallbacks(syncTask);
                            }
                        }
                    }
                    break;
                }
                case "network": {
                    if (appAction.value.equals("activated")) {
                        TaskExecutor.getExecutor("chats-cache-executor").execute(new ChatCacheDumper());
                        if (context != null) {
                            TaskExecutor.postTask(new ChatsFetchTask(context));
                        } else {
                            SdkLogger.logVerbose("Context was null during Chats retrieval from DB.");
                        }
                        ChatSync.getInstance().requestSync();
                    }
                    break;
                }
                case "user": {
                    // Login only requests a sync; logout instead resets the user chat state with
                    // 0L and requests no sync.
                    if (appAction.value.equals("logged_in")) {
                        ChatSync.getInstance().requestSync();
                    }
                    if (appAction.value.equals("logged_out")) {
                        UserChatState.reset(0L);
                    }
                    break;
                }
                case "invocation": {
                    appAction.value.equals("invoked");
                    break;
                }
            }
        }
    }
}
