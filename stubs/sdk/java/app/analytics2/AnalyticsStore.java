// Stand-in for the bug-reporting SDK's API-usage analytics store (its artifact is not served): the
// counted calls of SDK APIs in the SDK database (table sdk_api), one row an API name with its count,
// its latest parameters and the start time of the session that stored it.
package app.analytics2;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tracking.AnalyticsEvent;

public final class AnalyticsStore {
    static final String TABLE = "sdk_api";

    private AnalyticsStore() {
    }

    /** Adds the event's count to its API's row (creating the row); its parameters replace the row's. */
    public static synchronized void insert(AnalyticsEvent event, long timestamp) throws JSONException {
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        database.beginTransaction();
        try {
            int stored = storedCount(database, event.name);
            ContentValues values = new ContentValues();
            values.put("api_count", stored + event.count);
            values.put("is_deprecated", 0);
            values.put("api_parameters", event.paramsToJson().toString());
            values.put("api_timestamp", timestamp);
            if (stored > 0) {
                database.update(TABLE, values, "api_name = ?", new String[]{event.name});
            } else {
                values.put("api_name", event.name);
                database.insert(TABLE, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Every stored API call, with its count and latest parameters. */
    public static synchronized List<AnalyticsEvent> getAll() throws JSONException {
        List<AnalyticsEvent> events = new ArrayList<>();
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = database.query(TABLE, new String[]{"api_name", "api_count", "api_parameters"}, null, null);
        try {
            while (cursor.moveToNext()) {
                AnalyticsEvent event = new AnalyticsEvent();
                event.name = cursor.getString(0);
                event.count = cursor.getInt(1);
                String parameters = cursor.isNull(2) ? null : cursor.getString(2);
                if (parameters != null) {
                    JSONArray array = new JSONArray(parameters);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        AnalyticsEvent.ApiParamValue param = new AnalyticsEvent.ApiParamValue();
                        param.key = json.optString("name", null);
                        param.type = json.optString("type", null);
                        param.value = json.has("value") ? json.getString("value") : null;
                        event.params.add(param);
                    }
                }
                events.add(event);
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /**
     * Takes the uploaded counts off their rows and deletes the rows left at zero, so calls counted
     * while the upload ran stay for the next one.
     */
    public static synchronized void remove(Collection<AnalyticsEvent> uploaded) {
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        database.beginTransaction();
        try {
            for (AnalyticsEvent event : uploaded) {
                int left = storedCount(database, event.name) - event.count;
                if (left > 0) {
                    ContentValues values = new ContentValues();
                    values.put("api_count", left);
                    database.update(TABLE, values, "api_name = ?", new String[]{event.name});
                } else {
                    database.delete(TABLE, "api_name = ?", new String[]{event.name});
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static synchronized void clear() {
        DatabaseManager.getInstance().getDatabase().delete(TABLE, null, null);
    }

    private static int storedCount(SqlDatabase database, String name) {
        Cursor cursor = database.query(TABLE, new String[]{"api_count"}, "api_name = ?", new String[]{name});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
