/*
 * Contract for turning session events into a JSONArray, letting JSONException reach callers.
 */
package report.json;

import app.metrics.SessionEvent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonSerializer {

	public JSONArray toJson(List<SessionEvent> sessionEvents) throws JSONException;
}
