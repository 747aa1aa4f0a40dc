// Stand-in for the bug-reporting SDK's survey model (its artifact is not served): a survey from the
// SDK's server (id, type: 0 custom, 1 NPS, 2 store rating; title, questions, thank-you texts) and
// its local state (shown status, when last shown, the log of dismissals and submissions), kept as
// JSON in surveys_table. Due: never shown yet and not submitted.
package app.survey.model;

import app.survey.answers.SurveyAnswer;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Survey implements Serializable {
    public long id;
    public int type;
    public String title;
    public String thanksTitle;
    public String thanksSubtitle;
    public boolean animated;
    public boolean dismissible = true;
    public final ArrayList<SurveyQuestion> questions = new ArrayList<>();
    public State state = new State();
    public final Session session = new Session();

    public static final class State implements Serializable {
        /** 0: never shown, 1: shown. */
        public int status;
        public long lastShownSeconds;
        public boolean shouldShow;
        public boolean sessionPending;
        public String sessionId;
        public int sessionCount;
        /** Whether the submitted answers reached the server. */
        public boolean answersSent;
        public final AnswerLog answerLog = new AnswerLog();
    }

    public static final class AnswerLog implements Serializable {
        public final ArrayList<SurveyAnswer> entries = new ArrayList<>();
    }

    /** The sessions counted since the survey was last shown (column sessionCounter). */
    public static final class Session implements Serializable {
        public int counter;
    }

    public boolean hasStarted() {
        return state.status != 0;
    }

    public boolean hasEnded() {
        return isSubmitted();
    }

    public boolean isActive() {
        return state.shouldShow;
    }

    public boolean isSubmitted() {
        for (SurveyAnswer answer : state.answerLog.entries) {
            if (answer.type == SurveyAnswer.AnswerType.SUBMIT) {
                return true;
            }
        }
        return false;
    }

    public boolean isDue() {
        return state.status == 0 && !isSubmitted();
    }

    public boolean isAnimated() {
        return animated;
    }

    public String getThanksTitle() {
        return thanksTitle;
    }

    public String getThanksSubtitle() {
        return thanksSubtitle;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray questionsJson = new JSONArray();
        for (SurveyQuestion question : questions) {
            questionsJson.put(question.toJson());
        }
        JSONArray log = new JSONArray();
        for (SurveyAnswer answer : state.answerLog.entries) {
            log.put(answer.toJson());
        }
        JSONObject stateJson = new JSONObject().put("status", state.status).put("last_shown", state.lastShownSeconds)
                .put("should_show", state.shouldShow).put("session_pending", state.sessionPending)
                .put("session_id", state.sessionId == null ? JSONObject.NULL : state.sessionId)
                .put("session_count", state.sessionCount).put("answers_sent", state.answersSent)
                .put("answers_log", log);
        return new JSONObject().put("id", id).put("type", type).put("title", title)
                .put("thanks_title", thanksTitle == null ? JSONObject.NULL : thanksTitle)
                .put("thanks_subtitle", thanksSubtitle == null ? JSONObject.NULL : thanksSubtitle)
                .put("animated", animated).put("dismissible", dismissible).put("questions", questionsJson)
                .put("state", stateJson);
    }

    /** A survey as the server sends it, or as toJson stored it (then with its state). */
    public static Survey fromJson(JSONObject json) {
        Survey survey = new Survey();
        survey.id = json.optLong("id");
        survey.type = json.optInt("type");
        survey.title = json.optString("title", "");
        survey.thanksTitle = json.isNull("thanks_title") ? null : json.optString("thanks_title", null);
        survey.thanksSubtitle = json.isNull("thanks_subtitle") ? null : json.optString("thanks_subtitle", null);
        survey.animated = json.optBoolean("animated");
        survey.dismissible = json.optBoolean("dismissible", true);
        JSONArray questions = json.optJSONArray("questions");
        for (int i = 0; questions != null && i < questions.length(); i++) {
            survey.questions.add(SurveyQuestion.fromJson(questions.optJSONObject(i)));
        }
        JSONObject state = json.optJSONObject("state");
        if (state != null) {
            survey.state.status = state.optInt("status");
            survey.state.lastShownSeconds = state.optLong("last_shown");
            survey.state.shouldShow = state.optBoolean("should_show");
            survey.state.sessionPending = state.optBoolean("session_pending");
            survey.state.sessionId = state.isNull("session_id") ? null : state.optString("session_id", null);
            survey.state.sessionCount = state.optInt("session_count");
            survey.state.answersSent = state.optBoolean("answers_sent");
            JSONArray log = state.optJSONArray("answers_log");
            for (int i = 0; log != null && i < log.length(); i++) {
                survey.state.answerLog.entries.add(SurveyAnswer.fromJson(log.optJSONObject(i)));
            }
        }
        return survey;
    }
}
