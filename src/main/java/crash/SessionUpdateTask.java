/*
 * Writes a session timestamp update to storage when run. The constructor fixes kind at 1 and name
 * at null; run passes these with the timestamp to an UpdateSessionCall through storage's
 * safeExecutor and discards the result.
 */
package crash;

import sessionstorage.SessionStorageImpl;
import sessionstorage.UpdateSessionCall;

public final class SessionUpdateTask implements Runnable {
    public final SessionManager self;
    public final long timestampMicros;
    public final String name;
    public final int kind;

    public SessionUpdateTask(SessionManager self, long timestampMicros) {
        this.self = self;
        name = null;
        this.timestampMicros = timestampMicros;
        this.kind = 1;
    }

    @Override
    public final void run() {
                final SessionStorageImpl sessionStorageImpl =
                        (SessionStorageImpl) self.sessionStorage;
                sessionStorageImpl.safeExecutor.callOrDefault(new UpdateSessionCall(kind, timestampMicros, name), 0);
    }
}
