// Stand-in for the bug-reporting SDK's on/off state (its artifact is not served).
package core;

public enum ToggleState {
    ENABLED,
    DISABLED
}
