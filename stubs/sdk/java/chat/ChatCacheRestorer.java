// Stand-in for the bug-reporting SDK's chats cache restorer (its artifact is not served): when the
// stored data's encryption changes, the chats are written out and read back in.
package chat;

import android.content.Context;

import app.actions3.AppContext;

public final class ChatCacheRestorer implements Runnable {
    @Override
    public void run() {
        Context context = AppContext.context;
        if (context != null) {
            ChatCacheManager.save(context);
            ChatCacheManager.load(context);
        }
    }
}
