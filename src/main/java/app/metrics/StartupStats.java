/*
 * Holds startup timing: a start time, cold and warm durations that stay -1 until assigned, a start
 * type defaulting to "cold", and named long metrics; recordMetric silently skips the write if
 * metrics was set to null.
 */
package app.metrics;

import java.util.HashMap;
import java.util.Map;

public final class StartupStats {

    public final String[] musicKeys = {
        "ac_on_c_mus",
        "ac_on_st_mus",
        "ac_on_r_mus"
    };

    public long startTime;
    public long coldStartMs = -1;
    public long warmStartMs = -1;
    public String startType = "cold";
    public Map<String, Long> metrics = new HashMap<>();

    public final void recordMetric(String key, Long value) {
        if (metrics != null) {
            metrics.put(key, value);
        }
    }
}
