/*
 * Prepares a survey for display and moves the question pager. handleSurveyDisplay edits the
 * survey's state in place, resets the session count, saves the survey via a SaveSurveyTask on the
 * shared TaskExecutor, stores the display time, then tracks a SURVEYS event and clears loading on
 * the view. updatePagerPosition stores the position and shows or hides the matching page.
 */
package app.survey.ui;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.actions3.Analytics;
import k5.BasePresenter;
import app.survey.answers.SurveyAnswer;
import app.survey.manager.SurveyManager;
import app.survey.manager.SurveysEvent;
import app.survey.model.Survey;
import app.survey.model.SurveyQuestion;
import app.survey.pages.PageIndexCalculator;
import app.survey.settings.SurveyConfig;
import app.survey.settings.SurveyTiming;
import app.survey2.SaveSurveyTask;
import app.threading2.TaskExecutor;

import com.instabug.library.util.TimeUtils;

import java.util.List;

/**
 * Takes the interaction with the {@link Survey} and decides what to be displayed with the
 * {@link SurveyView}.
 */
public final class SurveyPresenter extends BasePresenter<SurveyView> {

    /**
     * Keeps track of what question page to show.
     */
    public int pagerPosition;

    /**
     * Passes the view that uses the presenter to be used to show the data on it.
     *
     * @param view to be used to show the data on it.
     */
    public SurveyPresenter(SurveyView view) {
        super(view);
    }

    /**
     * Does nothing for a null survey; otherwise every state change is made on the passed object
     * before it is queued for saving, so the saved copy includes them.
     */
    public final void handleSurveyDisplay(Survey surveyToDisplay) {
        if (surveyToDisplay != null) {
            surveyToDisplay.state.status = 1;

            if (!surveyToDisplay.hasStarted()
                    || !surveyToDisplay.hasEnded()
                    || !surveyToDisplay.isActive()) {
                // The survey shows again if it was submitted, or if lastShownSeconds is still 0,
                // meaning no display time was recorded before the next line overwrites it.
                boolean shouldShow = surveyToDisplay.isSubmitted()
                        || surveyToDisplay.state.lastShownSeconds == 0L;

                surveyToDisplay.state.shouldShow = shouldShow;
                surveyToDisplay.state.lastShownSeconds = TimeUtils.currentTimeSeconds();
                surveyToDisplay.state.sessionPending = true;
                int dismissAnswerPosition = surveyToDisplay.state.answerLog.entries
                        .size() - 1;
                // Appends a DISMISS answer stamped with the new display time and session id unless
                // the log already ends with one; the size check comes first, so an empty log never
                // reads index -1.
                if (surveyToDisplay.state.answerLog.entries.size() <= 0 ||
                        ((SurveyAnswer) surveyToDisplay.state.answerLog.entries
                                .get(dismissAnswerPosition)).type != SurveyAnswer.AnswerType.DISMISS) {
                    SurveyAnswer dismissAnswer =
                            new SurveyAnswer(SurveyAnswer.AnswerType.DISMISS,
                                    surveyToDisplay.state.lastShownSeconds,
                                    surveyToDisplay.state.sessionId);
                    surveyToDisplay.state.answerLog.entries.add(dismissAnswer);
                }
            }

            // Reshow rule: with sessionCount 5 and the stored threshold 4, a submitted survey is
            // shown and its count reset to 0, while an unsubmitted one with a nonzero count is
            // hidden.
            if (surveyToDisplay.state.sessionPending) {
                int sessionCount = surveyToDisplay.state.sessionCount;
                int reshowCount;
                // Without a SurveyConfig the threshold is -1, so any count of 0 or more passes the
                // check; with a config but no preferences it falls back to 4.
                if (SurveyConfig.getInstance() == null) {
                    reshowCount = -1;
                } else {
                    SharedPreferences preferences = SurveyConfig.getInstance().preferences;
                    reshowCount = preferences != null
                            ? preferences.getInt("survey_reshow_after_session_count", 4) : 4;
                }
                if (sessionCount >= reshowCount) {
                    if (surveyToDisplay.isSubmitted()) {
                        surveyToDisplay.state.shouldShow = true;
                        surveyToDisplay.state.sessionCount = 0;
                    } else if (surveyToDisplay.state.sessionCount != 0) {
                        surveyToDisplay.state.shouldShow = false;
                    }
                }
            }
            if (surveyToDisplay.type != 0 && surveyToDisplay.type != 1) {
                // scans the questions until the first one without an id
                List questions = surveyToDisplay.questions;
                for (int index = 0; index < questions.size(); index++) {
                    String id = ((SurveyQuestion) questions.get(index)).id;
                    if (id == null || id.equals("")) {
                        break;
                    }
                }
            }
            // The session count is reset before the save is queued, and the save runs through the
            // executor rather than on this call.
            SurveyTiming.resetSessionCount();
            TaskExecutor.getInstance()
                    .execute(new SaveSurveyTask(surveyToDisplay));

            // Records the display time in milliseconds under last_survey_time; apply() writes the
            // edit asynchronously, and nothing is written when the config or its editor is
            // missing.
            if (SurveyConfig.getInstance() != null) {
                SurveyConfig config = SurveyConfig.getInstance();
                long currentTimeMillis = TimeUtils.currentTimeMillis();
                SharedPreferences.Editor editor = config.editor;
                if (editor != null) {
                    editor.putLong("last_survey_time", currentTimeMillis);
                    editor.apply();
                }
            }

            // Analytics and the loading state are only updated while the view is still present and
            // attached to an activity.
            if (viewReference.get() != null) {
                SurveyView view = viewReference.get();
                if (view != null && view.getActivity() != null) {
                    SurveyManager.getInstance();
                    Analytics.track(new SurveysEvent(), "SURVEYS");
                    view.setLoading(false);
                }
            }
        }
    }

    /**
     * Stores the position even when no view is available; the page index comes from
     * PageIndexCalculator using the activity, then addAfter true shows that page and false hides
     * it.
     */
    public final void updatePagerPosition(int position, boolean addAfter) {
        pagerPosition = position;

        if (viewReference != null) {
            SurveyView view = viewReference.get();
            if (view != null && view.getActivity() != null) {
                FragmentActivity activity = view.getActivity();

                if (activity != null) {
                    int currentIndex = PageIndexCalculator.calculateIndex(activity, position);

                    if (addAfter) {
                        view.showPage(currentIndex);
                    } else {
                        view.hidePage(currentIndex);
                    }
                }
            }
        }
    }
}
