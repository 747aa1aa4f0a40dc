// Stand-in for the bug-reporting SDK's chats network service (its artifact is not served): the one
// service the chats' jobs (ChatsFetchJob) go through.
package chatservice;

public final class ChatsCache {
    private static ChatsCache instance;

    public static synchronized ChatsCache getInstance() {
        if (instance == null) {
            instance = new ChatsCache();
        }
        return instance;
    }
}
