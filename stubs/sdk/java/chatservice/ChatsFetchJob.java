// Stand-in for the bug-reporting SDK's chats job (its artifact is not served): brings the cached
// chats up to date with the SDK's server at once (chatsync.ChatSync), on the job's thread.
package chatservice;

import chatsync.ChatSync;

public final class ChatsFetchJob implements Runnable {
    @Override
    public void run() {
        ChatSync.getInstance().sync();
    }
}
