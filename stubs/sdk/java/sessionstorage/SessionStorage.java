// Stand-in for the bug-reporting SDK's APM session storage type (its artifact is not served).
package sessionstorage;

public interface SessionStorage {
}
