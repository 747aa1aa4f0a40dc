/*
 * Survey view contract: step to the next or previous question, or show a given Survey.
 */
package app.survey;

import androidx.fragment.app.Fragment;

import gh.MvpView;

import app.survey.model.Survey;

public interface SurveyView extends MvpView<Fragment> {
    void showNextQuestion();

    void showPreviousQuestion();

    void showQuestion(Survey question);
}
