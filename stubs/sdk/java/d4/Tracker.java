// Stand-in for an unidentified SDK tracker (no served library holds it) that kind 1 of the
// R8-merged app.dialogs.EventRunnable reports to before a request's error callback.
package d4;

public final class Tracker {
    private Tracker() {
    }

    public static void track(Object value) {
    }
}
