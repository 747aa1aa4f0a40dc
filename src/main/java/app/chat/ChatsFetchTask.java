/*
 * Runnable that schedules a ChatsFetchJob under the name CHATS, only when the chat cache holds
 * chats and NetworkManager reports the device online.
 */
package app.chat;

import android.content.Context;

import app.actions3.Analytics;

import chat.ChatCacheManager;

import com.instabug.library.networkv2.NetworkManager;

import chatservice.ChatsCache;
import chatservice.ChatsFetchJob;

public final class ChatsFetchTask implements Runnable {

    public final Context context;

    public ChatsFetchTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // An empty cache skips the network check entirely, since && stops at the first false
        // operand.
        if (!ChatCacheManager.getChats().isEmpty() && NetworkManager.isOnline(context)) {
            ChatsCache.getInstance().getClass();
            Analytics.schedule(new ChatsFetchJob(), "CHATS");
        }
    }
}
