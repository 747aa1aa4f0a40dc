// Stand-in for the bug-reporting SDK's bug store contract (its artifact is not served).
package app.db;

public interface BugStore {
    /** Removes every stored report. */
    void clear();
}
