// Stand-in for the bug-reporting SDK's previous-APM-session query (its artifact is not served): the
// stored session made just before the given one, or null.
package sessionstorage;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class PreviousSessionCall implements Callable<Object> {
    public final SessionStorageImpl storage;
    public final String sessionId;

    public PreviousSessionCall(SessionStorageImpl storage, String sessionId) {
        this.storage = storage;
        this.sessionId = sessionId;
    }

    @Override
    public Object call() {
        Cursor cursor = SessionStorageImpl.database().database.query("apm_sessions", null, "id < ?",
                new String[]{sessionId}, null, null, "id DESC", "1");
        try {
            return cursor.moveToFirst() ? SessionStorageImpl.read(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
