// Stand-in for the bug-reporting SDK's invocation events (its artifact is not served): the gestures
// that open the SDK, as set on AppContext.Builder.
package invocation;

public enum InvocationEvent {
    NONE,
    SHAKE,
    SCREENSHOT,
    TWO_FINGER_SWIPE_LEFT,
    FLOATING_BUTTON
}
