/*
 * Runnable that passes the survey it was built with to Credentials.saveSurvey each time it runs.
 */
package app.survey2;

import app.survey.model.Survey;

/**
 * Task that save a survey to DB
 */

public final class SaveSurveyTask implements Runnable {
    public final Survey survey;

    public SaveSurveyTask(Survey survey) {
        this.survey = survey;
    }

    @Override public final void run() {
        final Survey finalSurvey = survey;
        Credentials.saveSurvey(finalSurvey);
    }
}
