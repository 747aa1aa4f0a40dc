// Stand-in for an unidentified Facebook SDK request callback (the served facebook-core has no
// public type with this member) that kind 1 of the R8-merged app.dialogs.EventRunnable calls.
package y6;

public interface RequestCallback {
    void onError();
}
