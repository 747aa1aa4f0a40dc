/*
 * Reports, as a boxed Boolean, whether Credentials.getSurveyById returns a survey for the stored
 * id.
 */
package app.survey2;

import tasks.Task2;

/**
 * Task that queries for survey existence
 */

public final class HasSurveyTask implements Task2 {

    public final long id;

    public HasSurveyTask(long id) {
        this.id = id;
    }

    @Override public final Object run() {
        return Credentials.getSurveyById(id) != null;
    }
}
