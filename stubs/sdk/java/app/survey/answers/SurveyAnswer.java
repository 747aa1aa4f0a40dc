// Stand-in for the bug-reporting SDK's survey answer-log entry (its artifact is not served): what the
// user did with a survey (dismissed it, submitted it), when (seconds) and in which session.
package app.survey.answers;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyAnswer implements Serializable {
    public enum AnswerType {
        DISMISS, SUBMIT
    }

    public final AnswerType type;
    public final long timeSeconds;
    public final String sessionId;

    public SurveyAnswer(AnswerType type, long timeSeconds, String sessionId) {
        this.type = type;
        this.timeSeconds = timeSeconds;
        this.sessionId = sessionId;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("type", type.name()).put("time", timeSeconds).put("session_id", sessionId);
    }

    public static SurveyAnswer fromJson(JSONObject json) {
        return new SurveyAnswer(AnswerType.valueOf(json.optString("type", "DISMISS")), json.optLong("time"),
                json.isNull("session_id") ? null : json.optString("session_id"));
    }
}
