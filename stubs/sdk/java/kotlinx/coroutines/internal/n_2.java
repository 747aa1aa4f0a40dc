// Stand-in for the bug-reporting SDK's persistable settings accessor (its artifact is not served;
// the SDK's own class under this shortened name, not part of kotlinx.coroutines): the SDK's
// preferences, or null while no application context is known yet.
package kotlinx.coroutines.internal;

import app.settings3.PrefsCache;

public final class n_2 {

    private n_2() {
    }

    public static PrefsCache b() {
        return PrefsCache.getInstance();
    }
}
