// Stand-in for the bug-reporting SDK's session mapper (its artifact is not served): turns stored
// sessions into session_table rows and back, groups them into batches and turns a batch into the
// JSON and the POST request of the sessions sync endpoint.
package com.instabug.library.model.session;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionMapper {
    public static final String SYNC_ENDPOINT = "/sessions/sync";

    private SessionMapper() {
    }

    @NonNull
    public static ContentValues toContentValues(@NonNull SessionLocalEntity session) {
        ContentValues values = new ContentValues();
        values.put("session_id", session.id);
        values.put("started_at", session.startedAt);
        values.put("duration", session.duration);
        values.put("user_events", session.userEvents);
        values.put("user_attributes", session.userAttributes);
        values.put("user_events_keys", session.userEventsKeys);
        values.put("user_attributes_keys", session.userAttributesKeys);
        values.put("user_email", session.userEmail);
        values.put("uuid", session.uuid);
        values.put("user_name", session.userName);
        values.put("os", session.os);
        values.put("app_token", session.appToken);
        values.put("device", session.device);
        values.put("sdk_version", session.sdkVersion);
        values.put("app_version", session.appVersion);
        values.put("crash_reporting_enabled", session.crashReportingEnabled ? 1 : 0);
        values.put("users_page_enabled", session.usersPageEnabled ? 1 : 0);
        values.put("sync_status", session.syncStatus);
        values.put("production_usage", session.productionUsage);
        return values;
    }

    /** The running session the session manager records at its start. */
    @NonNull
    public static app.session.StitchedSessionState toSession(String id, String appVersion, String uuid, String networkType,
                                                             long startedAtMicros, long startNanoTime, boolean isNewSession) {
        return new app.session.StitchedSessionState(id, appVersion, uuid, networkType, startedAtMicros, startNanoTime, isNewSession);
    }

    /** The session of the cursor's current row. */
    @NonNull
    public static SessionLocalEntity fromCursor(@NonNull Cursor cursor) {
        return new SessionLocalEntity(
                string(cursor, "session_id"),
                cursor.getLong(cursor.getColumnIndexOrThrow("started_at")),
                cursor.getLong(cursor.getColumnIndexOrThrow("duration")),
                string(cursor, "user_events"),
                string(cursor, "user_attributes"),
                string(cursor, "user_events_keys"),
                string(cursor, "user_attributes_keys"),
                string(cursor, "user_email"),
                string(cursor, "uuid"),
                string(cursor, "user_name"),
                string(cursor, "os"),
                string(cursor, "app_token"),
                string(cursor, "device"),
                string(cursor, "sdk_version"),
                string(cursor, "app_version"),
                cursor.getInt(cursor.getColumnIndexOrThrow("crash_reporting_enabled")) == 1,
                cursor.getInt(cursor.getColumnIndexOrThrow("users_page_enabled")) == 1,
                cursor.getInt(cursor.getColumnIndexOrThrow("sync_status")),
                string(cursor, "production_usage"));
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Splits the sessions into batches of at most maxPerBatch (at least one) sessions; the app
     * token, OS and SDK version of a batch's first session are its common keys.
     */
    @NonNull
    public static List<SessionsBatchDTO> toBatches(@NonNull List<SessionLocalEntity> sessions, int maxPerBatch) {
        int size = Math.max(1, maxPerBatch);
        List<SessionsBatchDTO> batches = new ArrayList<>();
        for (int start = 0; start < sessions.size(); start += size) {
            List<SessionLocalEntity> part = sessions.subList(start, Math.min(sessions.size(), start + size));
            SessionLocalEntity first = part.get(0);
            Map<String, Object> common = new LinkedHashMap<>();
            common.put("app_token", first.appToken);
            common.put("os", first.os);
            common.put("sdk_version", first.sdkVersion);
            batches.add(new SessionsBatchDTO(common, part));
        }
        return batches;
    }

    @NonNull
    public static List<String> toIDs(@NonNull SessionsBatchDTO batch) {
        List<String> ids = new ArrayList<>();
        for (SessionLocalEntity session : batch.getSessions()) {
            ids.add(session.id);
        }
        return ids;
    }

    /** {"common": {...}, "sessions": [{"id": ..., "started_at": ..., ...}, ...]} */
    @NonNull
    public static JSONObject toJson(@NonNull SessionsBatchDTO batch) {
        try {
            JSONObject common = new JSONObject();
            for (Map.Entry<String, Object> entry : batch.getCommonKeys().entrySet()) {
                common.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            }
            JSONArray sessions = new JSONArray();
            for (SessionLocalEntity session : batch.getSessions()) {
                JSONObject json = new JSONObject();
                json.put("id", session.id);
                json.put("started_at", session.startedAt);
                json.put("duration", session.duration);
                json.put("uuid", session.uuid);
                json.put("user_email", session.userEmail);
                json.put("user_name", session.userName);
                json.put("user_events", session.userEvents);
                json.put("user_attributes", session.userAttributes);
                json.put("device", session.device);
                json.put("app_version", session.appVersion);
                json.put("crash_reporting_enabled", session.crashReportingEnabled);
                json.put("users_page_enabled", session.usersPageEnabled);
                json.put("production_usage", session.productionUsage);
                sessions.put(json);
            }
            JSONObject json = new JSONObject();
            json.put("common", common);
            json.put("sessions", sessions);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A POST to the sessions sync endpoint whose body is the batch JSON. */
    @NonNull
    public static NetworkRequestBuilder toRequest(@NonNull JSONObject batchJson) {
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = SYNC_ENDPOINT;
        builder.method = "POST";
        for (Iterator<String> keys = batchJson.keys(); keys.hasNext(); ) {
            String key = keys.next();
            builder.addParameter(new KeyValue<>(key, batchJson.opt(key)));
        }
        return new NetworkRequestBuilder(builder);
    }
}
