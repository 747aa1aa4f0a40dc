// Stand-in for the bug-reporting SDK's logging settings (its artifact is not served): the level of
// the SDK's disk logging; level 0 means no disk logs are written.
package app.config;

public final class LoggingSettings {
    public static final int NO_LOGS = 0;
    public static final int ERRORS = 1;
    public static final int VERBOSE = 2;

    /** The logging level: NO_LOGS, ERRORS or VERBOSE. */
    public final int flag;

    public LoggingSettings(int flag) {
        this.flag = flag;
    }
}
