// Stand-in for the bug-reporting SDK's APM session-events store type (its artifact is not served).
package app.bugreport.base;

public interface SessionStore {
}
