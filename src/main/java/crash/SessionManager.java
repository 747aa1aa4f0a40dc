/*
 * Holds the APM session state that the start, update and end tasks share: the current session,
 * storage, settings, two loggers and an executor looked up by name. The tasks write currentSession
 * while holding this instance's lock, and getCurrentSession reads it under the same lock.
 */
package crash;

import apmsettings.ApmSettings;
import apmsettings.ApmSettingsImpl;
import sessionstorage.LoggerHolder;
import app.threading2.TaskExecutor;
import locator.LoggerFactory;
import reporting.InternalLogger;
import sessionmodel.ApmSession;
import sessionstorage.SessionStorage;
import sessionstorage.SessionStorageImpl;

import java.util.concurrent.Executor;

public final class SessionManager implements SessionController {
    /**
     * The current active session, or {@code null} if there is none.
     */
    public volatile ApmSession currentSession;
    public final ApmSettings settings;
    public final SessionStorage sessionStorage;
    public final Executor executor;

    public final LoggerHolder internalLogger;
    public final InternalLogger reporter;

    /**
     * EndSessionTask sets this to null before it ends a session.
     */
    public Runnable pendingTask;

    public SessionManager(
            final ApmSettingsImpl settings,
            final SessionStorageImpl sessionStorage,
            LoggerHolder internalLogger,
            InternalLogger reporter
    ) {
        this.settings = settings;
        this.sessionStorage = sessionStorage;
        this.internalLogger = internalLogger;
        this.reporter = reporter;
        // The executor is looked up while holding the LoggerFactory lock and then the TaskExecutor
        // lock; code that takes both locks should keep this order.
        synchronized (LoggerFactory.class) {
        int threadCount = TaskExecutor.threadCount;
        synchronized (TaskExecutor.class) {
        executor = TaskExecutor.getExecutor(
                "IBG-sync-Executor"
        );
        }
        }
    }

    public final synchronized ApmSession getCurrentSession() {
                ApmSession local = currentSession;
                return local;
    }
}
