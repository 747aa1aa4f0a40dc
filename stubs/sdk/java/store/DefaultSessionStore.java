// Stand-in for the bug-reporting SDK's APM session-events store (its artifact is not served); its
// presence lets a session event's startup stages be serialized (ReportJsonSerializer).
package store;

import app.bugreport.base.SessionStore;

public final class DefaultSessionStore implements SessionStore {
}
