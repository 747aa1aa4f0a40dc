// Stand-in for the bug-reporting SDK's UI trace of one screen (its artifact is not served): from
// the screen's start until it is paused (event 3) or finished, with the times of its lifecycle
// events and its loading time; when it ends, the trace goes to the trace sink and is stored on the
// APM executor under the APM session that was last made (the one running while it showed). A
// screen shown again after its trace ended starts a new trace.
package records;

import android.app.Activity;
import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

import locator.LoggerFactory;

public final class DefaultActivityTraceRecord implements ActivityTraceRecord {
    private String name;
    private String title;
    private long startTime = -1;
    private long firstEventTime = -1;
    private long loadingTime = -1;
    private JSONObject events = new JSONObject();
    private boolean ended;
    private boolean dropped;

    @Override
    public synchronized void start(long startTime) {
        if (ended) {
            ended = false;
            this.startTime = -1;
            firstEventTime = -1;
            events = new JSONObject();
        }
        if (this.startTime == -1) {
            this.startTime = startTime;
        }
    }

    @Override
    public synchronized void recordEvent(int event, long time) {
        if (ended || dropped || startTime == -1) {
            return;
        }
        if (firstEventTime == -1) {
            firstEventTime = time;
        }
        try {
            events.put(String.valueOf(event), time);
        } catch (JSONException e) {
            LoggerFactory.getInternalLogger().logException(e);
        }
        if (event == 3) {
            end(time);
        }
    }

    @Override
    public synchronized void recordScreen(Activity activity, String name, String title, long startTime, long endTime) {
        this.name = name;
        this.title = title;
        loadingTime = endTime - startTime;
        if (this.startTime == -1) {
            this.startTime = System.currentTimeMillis() * 1000L - (System.nanoTime() / 1000L - startTime);
        }
    }

    @Override
    public synchronized void cancel() {
        dropped = true;
    }

    @Override
    public synchronized void finish(Activity activity, long time) {
        if (!ended && !dropped && startTime != -1) {
            end(time);
        }
    }

    @Override
    public synchronized void release() {
        dropped = true;
    }

    private void end(long time) {
        ended = true;
        if (name == null) {
            return;
        }
        final ContentValues trace = new ContentValues();
        trace.put("name", name);
        trace.put("title", title);
        trace.put("start_time", startTime);
        trace.put("duration", firstEventTime == -1 ? 0 : time - firstEventTime);
        trace.put("events", events.toString());
        final long loading = loadingTime;
        LoggerFactory.getTraceSink().add(trace);
        LoggerFactory.getExecutor("IBG-sync-Executor").execute(() -> {
            if (LoggerFactory.getTraceSink().remove(trace)) {
                LoggerFactory.getTraceStore().save(trace, loading);
            }
        });
    }
}
