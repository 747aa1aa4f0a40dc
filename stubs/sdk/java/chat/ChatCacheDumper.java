// Stand-in for the bug-reporting SDK's chats cache saver (its artifact is not served): writes the
// chats in memory to the SDK's file (when a session ends, or the device comes back online).
package chat;

import android.content.Context;

import app.actions3.AppContext;

public final class ChatCacheDumper implements Runnable {
    @Override
    public void run() {
        Context context = AppContext.context;
        if (context != null) {
            ChatCacheManager.save(context);
        }
    }
}
