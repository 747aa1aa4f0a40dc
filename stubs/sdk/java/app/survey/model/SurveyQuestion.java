// Stand-in for the bug-reporting SDK's survey question (its artifact is not served): its id, title,
// the choices offered (none for a text question) and the user's answer (null until answered).
package app.survey.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyQuestion implements Serializable {
    public String id;
    public String title;
    public final ArrayList<String> options = new ArrayList<>();
    public String answer;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("title", title).put("options", new JSONArray(options))
                .put("answer", answer == null ? JSONObject.NULL : answer);
    }

    public static SurveyQuestion fromJson(JSONObject json) {
        SurveyQuestion question = new SurveyQuestion();
        question.id = json.optString("id", null);
        question.title = json.optString("title", "");
        JSONArray options = json.optJSONArray("options");
        for (int i = 0; options != null && i < options.length(); i++) {
            question.options.add(options.optString(i));
        }
        question.answer = json.isNull("answer") ? null : json.optString("answer", null);
        return question;
    }
}
