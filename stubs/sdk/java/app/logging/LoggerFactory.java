// Stand-in for the bug-reporting SDK's app-launch store (its artifact is not served): saves a
// launch record (SessionRecord: title cold/hot, path the activity, size its start time,
// lastModified its duration in microseconds, extras its stages) in apm_app_launches under an APM
// session's id.
package app.logging;

import android.content.ContentValues;

import org.json.JSONObject;

import app.metrics.SessionRecord;
import sessionstorage.SessionStorageImpl;

public final class LoggerFactory {
    private static final LoggerFactory instance = new LoggerFactory();

    public static LoggerFactory getInstance() {
        return instance;
    }

    public long save(String sessionId, SessionRecord record) {
        ContentValues values = new ContentValues();
        values.put("session_id", sessionId);
        values.put("type", record.title);
        values.put("screen_name", record.path);
        values.put("start_time", record.size);
        values.put("duration", record.lastModified);
        values.put("extras", record.extras == null ? null : new JSONObject(record.extras).toString());
        return SessionStorageImpl.database().insert("apm_app_launches", values);
    }
}
