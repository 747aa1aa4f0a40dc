// Stand-in for the bug-reporting SDK's APM session handler type (its artifact is not served): what
// the APM service locator hands out as the session controller; SessionManager is the one there is.
package crash;

public interface SessionController extends session.SessionTracker {
}
