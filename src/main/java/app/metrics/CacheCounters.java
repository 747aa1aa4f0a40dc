/*
 * Two public mutable tallies, hits and misses, both starting at zero.
 */
package app.metrics;

public final class CacheCounters {
    public long hits = 0;
    public long misses = 0;
}
