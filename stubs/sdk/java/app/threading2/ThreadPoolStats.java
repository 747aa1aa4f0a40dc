// Stand-in for the bug-reporting SDK's executor monitor (its artifact is not served): keeps when
// each pending task was queued and logs a task that waited or ran longer than its threshold.
package app.threading2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.helpers.SdkLogger;

public final class ThreadPoolStats {
    public final long dequeueThreshold;
    public final long completionThreshold;
    public final Map<String, Long> pendingTasks = new ConcurrentHashMap<>();
    public int pendingCount;

    public ThreadPoolStats(long dequeueThreshold, long completionThreshold) {
        this.dequeueThreshold = dequeueThreshold;
        this.completionThreshold = completionThreshold;
    }

    /**
     * Compares the time since the task's last mark with the threshold of that state (0 = off);
     * after dequeueing the mark moves to now, so completion measures the run alone.
     */
    public void checkThreshold(String id, long now, int state) {
        Long since = pendingTasks.get(id);
        if (since == null) {
            return;
        }
        long threshold = state == TaskLogUtils.DEQUEUED ? dequeueThreshold : completionThreshold;
        long elapsed = now - since;
        if (threshold > 0 && elapsed > threshold) {
            SdkLogger.logWarning(TaskLogUtils.builderOf("Task ").append(id).append(" took ").append(elapsed)
                    .append(" ms until ").append(TaskLogUtils.stateName(state)).append(", pending tasks: ")
                    .append(pendingCount).toString());
        }
        if (state == TaskLogUtils.DEQUEUED) {
            pendingTasks.put(id, now);
        }
    }
}
