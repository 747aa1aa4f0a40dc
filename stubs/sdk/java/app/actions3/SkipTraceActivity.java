// Stand-in for the bug-reporting SDK's marker of its own screens that APM does not trace (its
// artifact is not served).
package app.actions3;

public interface SkipTraceActivity {
}
