// Stand-in for the bug-reporting SDK's app-state events (its artifact is not served): an app activity
// came to the foreground or went to the background (posted by tracking.ActivityTracker).
package appstate;

public enum SessionEvent {
    APP_FOREGROUND,
    APP_BACKGROUND
}
