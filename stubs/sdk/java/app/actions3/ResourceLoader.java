// Stand-in for the bug-reporting SDK's state enum (its artifact is not served): where the SDK's build
// stands, kept by SessionStateHolder.
package app.actions3;

public enum ResourceLoader {
    NOT_BUILT,
    BUILDING,
    ENABLED,
    DISABLED
}
