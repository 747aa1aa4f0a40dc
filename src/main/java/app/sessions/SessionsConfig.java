/*
 * Holds the session sync settings as immutable values, built by SessionsConfigMapper either from
 * JSON or from its defaults of 720, 10 and 2.
 */
package app.sessions;

public final class SessionsConfig {

    /**
     * Sync interval in minutes
     */
    public final int syncIntervalsInMinutes;
    /**
     * Max sessions to be sent in 1 request
     */
    public final int maxSessionsPerRequest;
    /**
     * Sync mode
     */
    public final int syncMode;

    public SessionsConfig(int syncIntervalsInMinutes, int maxSessionsPerRequest,
                   int syncMode) {
        this.syncIntervalsInMinutes = syncIntervalsInMinutes;
        this.maxSessionsPerRequest = maxSessionsPerRequest;
        this.syncMode = syncMode;
    }


    @Override
    public String toString() {
        // With those defaults this yields {syncIntervalsInMinutes = 720, maxSessionsPerRequest =
        // 10, syncMode = 2}.
        return "{" +
                "syncIntervalsInMinutes = " +
                syncIntervalsInMinutes +
                ", maxSessionsPerRequest = " +
                maxSessionsPerRequest +
                ", syncMode = " +
                (syncMode) +
                "}";
    }
}
