// Stand-in for the bug-reporting SDK's data-retention disposable (its artifact is not served): one
// piece of stored data (e.g. a cache file) that a cleanup task can delete.
package caching;

public interface Disposable {
    void dispose();
}
