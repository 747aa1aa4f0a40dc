// Stand-in for the bug-reporting SDK's non-fatal (its artifact is not served): one row of the SDK
// database's non_fatal table and the times it was reported (non_fatal_occurrence).
package logging;

import java.util.ArrayList;
import java.util.List;

public final class LogEntry {
    public long id;
    public String exceptionType;
    public String declaringClass;
    public String fileName;
    public String methodName;
    public String message;
    public String stackTrace;
    public int lineNumber;
    /** Epoch millis of each report. */
    public final List<Long> occurrences = new ArrayList<>();
}
