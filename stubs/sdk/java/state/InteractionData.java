// Stand-in for the bug-reporting SDK's targeting data (its artifact is not served): who an
// announcement or survey is for and when it shows ("targetAudiences" column): the conditions'
// operator and the timing (seconds to wait before showing).
package state;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public final class InteractionData implements Serializable {
    public static final class Timing implements Serializable {
        public int delaySeconds;
    }

    public String conditionsOperator = "and";
    public Timing timing = new Timing();

    /** Reads the target JSON object: {"conditions_operator": ..., "trigger": {"event_delay": s}}. */
    public void fromJson(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return;
        }
        JSONObject target = new JSONObject(json);
        conditionsOperator = target.optString("conditions_operator", conditionsOperator);
        JSONObject trigger = target.optJSONObject("trigger");
        if (trigger != null) {
            timing.delaySeconds = trigger.optInt("event_delay", 0);
        }
    }

    public void load(String json) throws JSONException {
        fromJson(json);
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("conditions_operator", conditionsOperator)
                .put("trigger", new JSONObject().put("event_delay", timing.delaySeconds)).toString();
    }
}
