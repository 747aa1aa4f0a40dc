package app.survey2;

import tasks.Task2;

/**
 * Task that retrieves a survey by its id
 */

public final class GetSurveyTask implements Task2 {

    /**
     * Id of the survey to look up; passed unchanged to Credentials.getSurveyById.
     */
    public final long id;

    public GetSurveyTask(long id) {
        this.id = id;
    }

    @Override public final Object run() {
        return Credentials.getSurveyById(id);
    }
}
