// Stand-in for the bug-reporting SDK's user manager's uuid accessor (its artifact is not served):
// the current user's uuid, as app.events.DefaultStrings keeps it.
package app.user;

import app.events.DefaultStrings;

public final class UserIdProvider {
    private UserIdProvider() {
    }

    public static String getUuid() {
        return DefaultStrings.getUserUuid();
    }
}
