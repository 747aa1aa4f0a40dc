// Stand-in for the bug-reporting SDK's activity lifecycle states (its artifact is not served), as
// events.ActivityEventsPublisher publishes them.
package lifecycle;

public enum ActivityState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
