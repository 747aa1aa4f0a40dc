/*
 * Starts a new APM session away from the calling thread and notifies listeners. run only queues a
 * job on the manager's executor. Under APMPlugin.lock, that job creates a session in storage when
 * none is current and publishes it as currentSession. It then looks up the session before it and
 * calls every registered SessionStartListener with both. Storage failures are logged and treated
 * as null, so a failed create leaves no current session and no listener is called.
 */
package crash;

import sessionstorage.LoggerHolder;
import app.helpers.SdkLogger;
import collections.ListenerRegistry;
import com.instabug.apm.APMPlugin;
import coresession.CoreSession;
import locator.LoggerFactory;
import logging.Logger2;
import sessionmodel.ApmSession;
import sessionstorage.CreateSessionCall;
import sessionstorage.PreviousSessionCall;
import sessionstorage.SessionStorageImpl;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class SessionStartTask implements Runnable {
    public final SessionManager self;
    /**
     * Handed to CreateSessionCall as the input for the new session.
     */
    public final CoreSession listener;

    public SessionStartTask(SessionManager sessionManager, CoreSession listener) {
        self = sessionManager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final LoggerHolder internalLogger = self.internalLogger;
        try {
            // Only errors from submitting the job are caught here; exceptions thrown later inside
            // the job are not.
            self.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The check for a current session and the create happen under one lock, so two
                    // start jobs that both hold it cannot each see null and create two sessions.
                    synchronized (APMPlugin.lock) {
                        if (self.getCurrentSession() == null) {
                            // Start new session.
                            final SessionStorageImpl storage = (SessionStorageImpl) self.sessionStorage;
                            final CreateSessionCall createCall = new CreateSessionCall(storage, listener);
                            final LoggerHolder storageExecutor = storage.safeExecutor;
                            Object previous = null;
                            Object created;
                            try {
                                created = createCall.call();
                            } catch (Exception e) {
                                ((Logger2) storageExecutor.errorLogger).logException(e);
                                // After a failed create, currentSession is set to null rather than
                                // left as it was.
                                created = null;
                            }
                            final ApmSession newSession = (ApmSession) created;
                            synchronized (self) {
                                self.currentSession = newSession;
                            }
                            // fire on new session listener
                            final ApmSession currentSession = self.getCurrentSession();
                            if (currentSession != null) {
                                // Find previous session.
                                final SessionStorageImpl previousStorage = (SessionStorageImpl) self.sessionStorage;
                                final PreviousSessionCall previousCall = new PreviousSessionCall(previousStorage, currentSession.id);
                                final LoggerHolder previousExecutor = previousStorage.safeExecutor;
                                try {
                                    // If this lookup fails, previous stays null and listeners are
                                    // still called, with a null previous session, which
                                    // SessionStartListener allows.
                                    previous = previousCall.call();
                                } catch (Exception e) {
                                    ((Logger2) previousExecutor.errorLogger).logException(e);
                                }
                                final ApmSession previousSession = (ApmSession) previous;
                                ListenerRegistry registry;
                                // The registry is created on first use and stored back, so later
                                // starts share the same instance.
                                synchronized (LoggerFactory.class) {
                                    registry = LoggerFactory.sessionListeners;
                                    if (registry == null) {
                                        registry = new ListenerRegistry(5);
                                    }
                                    LoggerFactory.sessionListeners = registry;
                                }

                                // Listeners run on the executor thread while APMPlugin.lock is
                                // still held, so a slow listener delays any other start job
                                // waiting on that lock.
                                for (Iterator iterator = Collections.unmodifiableCollection((Set) registry.listeners).iterator(); iterator.hasNext();) {
                                    final SessionStartListener it = (SessionStartListener) iterator.next();
                                    it.onNewSessionStarted(currentSession, previousSession);
                                }
                            }
                        } else {
                            Object ignored = SdkLogger.INSTANCE;
                        }
                    }
                }
            });
        } catch (Exception e) {
            ((Logger2) internalLogger.errorLogger).logException(e);
        }
    }
}
