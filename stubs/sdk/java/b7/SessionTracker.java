// Stand-in for a Facebook SDK internal that app.core2.DeferredAction (kind 1, an R8 merge) runs
// under the crash shield: its class is not identified and the served facebook-core keeps such
// members private, so only the called member is here.
package b7;

public final class SessionTracker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public void dispatch() {
    }
}
