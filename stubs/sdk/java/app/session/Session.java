// Stand-in for the bug-reporting SDK's session identity type (its artifact is not served).
package app.session;

public interface Session {
    String getId();
}
