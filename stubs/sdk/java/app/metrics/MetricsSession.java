// Stand-in for the bug-reporting SDK's APM session type (its artifact is not served): a session
// the app-launch data is saved under.
package app.metrics;

import app.session.Session;

public interface MetricsSession extends Session {
}
