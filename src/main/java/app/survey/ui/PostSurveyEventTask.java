/*
 * Runnable that, when run, submits a SaveSurveyTask for its survey to the shared TaskExecutor
 * instead of saving inline.
 */
package app.survey.ui;

import app.survey.model.Survey;
import app.survey2.SaveSurveyTask;
import app.threading2.TaskExecutor;

public final class PostSurveyEventTask implements Runnable {

    public final Survey survey;

    public PostSurveyEventTask(Survey survey) {
        this.survey = survey;
    }

    @Override
    public final void run() {
        TaskExecutor.getInstance()
                .execute(new SaveSurveyTask(survey));
    }
}
