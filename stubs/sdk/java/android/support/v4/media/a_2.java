// Stand-in for the bug-reporting SDK's cache-task base class (its artifact is not served; the
// release build moved it into this package under a shortened name): a cache task names the
// retention policy that the cache trimmer applies to its directory.
package android.support.v4.media;

import caching.CachePolicy;

public abstract class a_2 {
    public abstract CachePolicy getLogPolicy();

    /** The shortened name the trimmer calls getLogPolicy() by. */
    public final CachePolicy m0() {
        return getLogPolicy();
    }
}
