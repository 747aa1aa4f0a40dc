// Stand-in for the bug-reporting SDK's session type (its artifact is not served): what an APM
// session is made from (the core's session) and what the session-start listeners are told of.
package coresession;

public interface CoreSession {
    String getId();

    String getOs();

    String getAppVersion();

    String getUuid();

    /** Wall-clock start, in microseconds. */
    long getStartTimestampMicros();

    /** Monotonic start (System.nanoTime()). */
    long getStartNanoTime();
}
