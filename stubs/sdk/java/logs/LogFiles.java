// Stand-in for the bug-reporting SDK's disk-log files holder (its artifact is not served): a Kotlin
// object whose directory lookup the release build inlined at its caller (cache.CacheTrimmer reads
// storage.StorageUtils.getStorageDirectory); only the object itself is referenced.
package logs;

public final class LogFiles {
    public static final LogFiles INSTANCE = new LogFiles();

    private LogFiles() {
    }
}
