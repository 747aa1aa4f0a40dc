// Stand-in for the bug-reporting SDK's preferences accessor (its artifact is not served; the SDK's
// own class, not part of kotlinx.coroutines): the SDK's preferences, or null while no application
// context is known yet. The same accessor as n_2 in this package, under the session manager's name.
package kotlinx.coroutines.internal;

import app.settings3.PrefsCache;

public final class PrefsCacheAccessor {

    private PrefsCacheAccessor() {
    }

    public static PrefsCache get() {
        return n_2.b();
    }
}
