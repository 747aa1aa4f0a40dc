package crash;

import coresession.CoreSession;

/**
 * Called after a new APM session has been created and stored as the current one.
 */
public interface SessionStartListener {
    /**
     * @param previousSession may be `null`.
     */
    void onNewSessionStarted(CoreSession currentSession, CoreSession previousSession);
}
