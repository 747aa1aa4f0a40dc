// Stand-in for the bug-reporting SDK's data-retention record (its artifact is not served): one
// stored item (e.g. a cache file) whose age the cache trimmer compares with its policy.
package caching;

public interface Item<T> {
    /** Milliseconds since the item was written. */
    long getAge();
}
