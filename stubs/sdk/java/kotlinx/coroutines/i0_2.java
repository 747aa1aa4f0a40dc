// Stand-in for the bug-reporting SDK's cache-trim scope (its artifact is not served; the SDK's own
// class under this shortened name, not part of kotlinx.coroutines): the scope one cache trim runs in
// (cache.CacheTrimmer); each trim makes its own.
package kotlinx.coroutines;

public final class i0_2 {
}
