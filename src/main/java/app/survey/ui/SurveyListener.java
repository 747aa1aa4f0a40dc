/*
 * Callbacks for survey completion, survey display and pager page changes.
 */
package app.survey.ui;

import app.survey.model.Survey;

public interface SurveyListener {
    void onSurveyCompleted(Survey surveysEntity);

    void onSurveyShown(Survey survey);

    void onPageChanged(int position);
}
