// Stand-in for the bug-reporting SDK's APM session (its artifact is not served): one row of
// apm_sessions. id is the row id; durationMicros is -1 while the session runs; terminationCode is
// 0 for an ordinary end (the app went to the background) and 1 for a crash.
package sessionmodel;

import app.metrics.MetricsSession;
import coresession.CoreSession;

public final class ApmSession implements CoreSession, MetricsSession {
    public final String id;
    public final String coreSessionId;
    public final String osVersion;
    public final String appVersion;
    public final long startTimestampMicros;
    public final long durationMicros;
    public final String uuid;
    public final long startNanoTime;
    public final int terminationCode;

    public ApmSession(String id, String coreSessionId, String osVersion, String appVersion,
                      long startTimestampMicros, long durationMicros, String uuid, long startNanoTime,
                      int terminationCode) {
        this.id = id;
        this.coreSessionId = coreSessionId;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.startTimestampMicros = startTimestampMicros;
        this.durationMicros = durationMicros;
        this.uuid = uuid;
        this.startNanoTime = startNanoTime;
        this.terminationCode = terminationCode;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getOs() {
        return osVersion;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getStartTimestampMicros() {
        return startTimestampMicros;
    }

    @Override
    public long getStartNanoTime() {
        return startNanoTime;
    }
}
