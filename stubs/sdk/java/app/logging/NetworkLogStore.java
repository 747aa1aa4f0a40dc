// Stand-in for the bug-reporting SDK's network log store (its artifact is not served): the owner of
// the SDK database's network_logs table, whose class lock its writers and the trim
// (app.actions3.TrimLogsTask) hold.
package app.logging;

public final class NetworkLogStore {
    private NetworkLogStore() {
    }
}
