// Stand-in for the bug-reporting SDK's surveys manager (its artifact is not served). When a session
// starts (SurveyPlugin), it fetches the surveys from the SDK's server (GET /surveys), keeps them in
// surveys_table (a survey already kept keeps its local state) and shows the first one that is due
// over the app (SurveyActivity). A submitted survey's answers go to the server
// (POST /surveys/{id}/responses) once; those not sent yet (no network) go on the next try.
package app.survey.manager;

import android.content.Context;
import android.content.Intent;

import app.helpers.SdkLogger;
import app.survey.answers.SurveyAnswer;
import app.survey.model.Survey;
import app.survey.model.SurveyQuestion;
import app.survey2.Credentials;
import app.survey2.SaveSurveyTask;
import app.survey2.SaveSurveysTask;
import app.survey2.SurveyLoader;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.survey.ui.SurveyActivity;

import tracking.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyManager {
    private static SurveyManager instance;

    public static synchronized SurveyManager getInstance() {
        if (instance == null) {
            instance = new SurveyManager();
        }
        return instance;
    }

    /** Fetches the surveys, then shows the first due one (on the SDK's network thread). */
    public void fetchAndShow(Context context) {
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = "/surveys";
        builder.method = "GET";
        new NetworkManager().doRequest("SURVEYS", NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                    @Override
                    public void onSuccess(RequestResponse response) {
                        try {
                            save(new JSONObject(String.valueOf(response.getResponseBody())).getJSONArray("surveys"));
                        } catch (JSONException e) {
                            SdkLogger.logError("Surveys response is not readable: " + e.getMessage());
                        }
                        showFirstDue(context);
                    }

                    @Override
                    public void onError(Throwable error) {
                        SdkLogger.logError("Fetching surveys failed: " + error.getMessage());
                        showFirstDue(context);
                    }
                });
    }

    private static void save(JSONArray json) {
        List<Survey> surveys = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            Survey survey = Survey.fromJson(json.optJSONObject(i));
            Survey kept = Credentials.getSurveyById(survey.id);
            if (kept != null) {
                survey.state = kept.state;
                survey.session.counter = kept.session.counter;
            }
            surveys.add(survey);
        }
        new SaveSurveysTask(surveys).run();
    }

    /** Shows the first kept survey that is due, unless a survey is on screen already. */
    public synchronized void showFirstDue(Context context) {
        sendSubmitted();
        if (ActivityTracker.instance.getCurrentActivity() instanceof SurveyActivity) {
            return;
        }
        for (Survey survey : SurveyLoader.getSurveys()) {
            if (survey.isDue()) {
                context.startActivity(new Intent(context, SurveyActivity.class).putExtra("survey", survey)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }

    /** Marks the survey submitted, keeps it, and sends its answers. */
    public void submit(Survey survey, String sessionId) {
        survey.state.answerLog.entries.add(new SurveyAnswer(SurveyAnswer.AnswerType.SUBMIT,
                System.currentTimeMillis() / 1000, sessionId));
        new SaveSurveyTask(survey).run();
        sendSubmitted();
    }

    /** Sends the answers of every submitted survey not sent yet; a sent one is marked so. */
    public synchronized void sendSubmitted() {
        for (Survey survey : SurveyLoader.getSurveys()) {
            if (!survey.isSubmitted() || survey.state.answersSent) {
                continue;
            }
            JSONArray responses = new JSONArray();
            for (SurveyQuestion question : survey.questions) {
                try {
                    responses.put(new JSONObject().put("question_id", question.id).put("value",
                            question.answer == null ? JSONObject.NULL : question.answer));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
            builder.endpoint = "/surveys/" + survey.id + "/responses";
            builder.method = "POST";
            builder.addParameter(new KeyValue<>("responded_at", System.currentTimeMillis() / 1000));
            builder.addParameter(new KeyValue<>("responses", responses));
            new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                    new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                        @Override
                        public void onSuccess(RequestResponse response) {
                            survey.state.answersSent = true;
                            new SaveSurveyTask(survey).run();
                        }

                        @Override
                        public void onError(Throwable error) {
                            SdkLogger.logError("Sending survey answers failed: " + error.getMessage());
                        }
                    });
        }
    }
}
