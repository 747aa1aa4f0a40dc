/*
 * Closes the manager's current session. It clears the pending task and measures elapsed time from
 * the session's start nano time. It then builds an ended copy that carries this duration and the
 * stored int, clears currentSession under the manager's lock and queues the storage write on the
 * manager's executor. The in-memory session is gone before the write runs, so a new session can
 * start while the ended record is still being stored. When no session is current, nothing is ended
 * or written.
 */
package crash;

import app.helpers.SdkLogger;

import java.util.concurrent.TimeUnit;

import sessionmodel.ApmSession;
import sessionstorage.EndSessionCall;
import sessionstorage.SessionStorageImpl;

public final class EndSessionTask {
    public final SessionManager self;
    public final int sessionId;

    public EndSessionTask(SessionManager self, int sessionId) {
        this.self = self;
        this.sessionId = sessionId;
    }

    public final void endSession() {
        self.pendingTask = null;
        final ApmSession current = self.getCurrentSession();
        if (current != null) {
            final long nowNanos = System.nanoTime();
            // If the session started 5,000,000 ns earlier, the duration is 5,000 µs; nanoTime is
            // used so that wall-clock changes do not affect the duration.
            final long durationMicros = TimeUnit.NANOSECONDS.toMicros(nowNanos - current.startNanoTime);

            // Mark current session as ended.
            final String endedSessionId = current.id;
            final ApmSession ended = new ApmSession(
                    current.id,
                    current.coreSessionId,
                    current.osVersion,
                    current.appVersion,
                    current.startTimestampMicros,
                    durationMicros,
                    current.uuid,
                    current.startNanoTime,
                    sessionId
            );
            synchronized (self) {
                self.currentSession = null;
            }
            self.executor.execute(new Runnable() {
                @Override
                public void run() {
                    final SessionStorageImpl sessionStorageImpl =
                            (SessionStorageImpl) self.sessionStorage;
                    // The result of the call is discarded; the end record is written on the
                    // executor thread, not the caller's.
                    sessionStorageImpl.safeExecutor.callOrDefault(new EndSessionCall(sessionStorageImpl, ended), 0);
                }
            });
            self.reporter.logDebug("Ending session #" + endedSessionId);
        } else {
            Object ignored = SdkLogger.INSTANCE;
        }
    }
}
