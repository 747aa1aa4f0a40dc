// Stand-in for the bug-reporting SDK's APM session handler type as the UI-trace handler knows it
// (its artifact is not served); crash.SessionController, the session manager's type, is one.
package session;

public interface SessionTracker {
}
