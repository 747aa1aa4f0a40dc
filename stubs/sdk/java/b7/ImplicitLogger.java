// Stand-in for a Facebook SDK internal (not identified; the served facebook-core keeps such members
// private) whose class kind 3 of the R8-merged app.dialogs.EventRunnable names to the crash shield.
package b7;

public final class ImplicitLogger {
}
