/*
 * Presenter bound to a SurveyView that keeps the Survey it was created with in question.
 */
package app.survey;

import k5.BasePresenter;

import app.survey.model.Survey;

public final class SurveyPresenter extends BasePresenter {
    public final Survey question;

    public SurveyPresenter(SurveyView view, Survey question) {
        super(view);
        this.question = question;
    }
}
