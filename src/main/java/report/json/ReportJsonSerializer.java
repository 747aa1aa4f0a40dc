/*
 * Turns each session event into a JSONObject with short keys and collects them in input order.
 * Optional fields that are null or marked -1 are left out, and startup stats are nested under sl.
 */
package report.json;

import android.annotation.SuppressLint;

import app.metrics.SessionEvent;
import app.metrics.StartupStats;

import store.DefaultSessionStore;
import app.bugreport.base.SessionStore;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public final class ReportJsonSerializer implements JsonSerializer {

	public final SessionStore sessionStore;

	public ReportJsonSerializer(DefaultSessionStore sessionStore) {
		this.sessionStore = sessionStore;
	}

	@Override
	public final JSONArray toJson(List<SessionEvent> sessionEvents) throws JSONException {
		JSONArray eventArray = new JSONArray();
		for (SessionEvent event : sessionEvents) {
			JSONObject eventObject = new JSONObject();
			eventObject.put("n", event.name);
			eventObject.put("dmus", event.dmus);
			// The two durations are written as a pair, so if either is -1 neither ldd nor sdd
			// appears; for example, lastDuration 40 with sessionDuration -1 writes neither.
			if (event.lastDuration != -1 && event.sessionDuration != -1) {
				eventObject.put("ldd", event.lastDuration);
				eventObject.put("sdd", event.sessionDuration);
			}
			eventObject.put("ud", event.userData);
			eventObject.put("st", event.startType);
			eventObject.put("rr", event.resultCode);
			if (event.batteryLevel != -1) {
				eventObject.put("bl", event.batteryLevel);
			}
			if (event.carrierName != null) {
				eventObject.put("cn", event.carrierName);
			}
			if (event.sessionNetworkType != null) {
				eventObject.put("snt", event.sessionNetworkType);
			}
			if (event.orientation != null) {
				eventObject.put("o", event.orientation);
			}
			if (event.modelName != null) {
				eventObject.put("mn", event.modelName);
			}
			if (event.powerSaveMode != null) {
				eventObject.put("pws", event.powerSaveMode);
			}
			// The startup block is written only when the event has startupStats and sessionStore
			// is non-null.
			if (event.startupStats != null && sessionStore != null) {
				StartupStats startupStats = event.startupStats;
				String startType = startupStats.startType;
				Map<String, Long> steps = startupStats.metrics;
				JSONObject startupObject = new JSONObject();
				// Inside sl the keys mean something different from the event level: dmus holds the
				// cold start time and st the warm start time, not the start type.
				startupObject.put("dmus", startupStats.coldStartMs);
				startupObject.put("st", startupStats.warmStartMs);
				if (startType != null) {
					startupObject.put("t", startType);
				}
				if (steps != null)  {
					JSONObject metricsObject = new JSONObject();
					// Each step value is wrapped in a one-element array; for example, a step init
					// of 12 becomes "init": [12] under stgs.
					for (Map.Entry<String, Long> entry : steps.entrySet()) {
						JSONArray metricArray = new JSONArray();
						metricArray.put(entry.getValue());
						metricsObject.put(entry.getKey(), metricArray);
					}
					startupObject.put("stgs", metricsObject);
				}
				eventObject.put("sl", startupObject);
			}
			eventArray.put(eventObject);
		}
		return eventArray;
	}
}
