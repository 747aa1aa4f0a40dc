// Stand-in for the bug-reporting SDK's chats cache loader (its artifact is not served): reads the
// stored chats into memory when a session starts.
package chat;

import android.content.Context;

public final class ChatCachePreparer implements Runnable {
    public final Context context;

    public ChatCachePreparer(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (context != null) {
            ChatCacheManager.load(context);
        }
    }
}
