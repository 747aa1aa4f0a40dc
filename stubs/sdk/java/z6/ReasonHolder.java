// Stand-in for the Facebook SDK's flush reasons (com.facebook.appevents.FlushReason is internal to
// facebook-core's Kotlin) as kind 2 of the R8-merged app.dialogs.EventRunnable names them; z6.ReasonLogger
// hands them to the real queue.
package z6;

public enum ReasonHolder {
    EVENT_THRESHOLD,
    TIMER
}
