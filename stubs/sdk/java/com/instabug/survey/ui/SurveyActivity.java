// Stand-in for the bug-reporting SDK's survey screen (its artifact is not served): shows the survey
// of its intent ("survey") over the app, its questions (app.survey.SurveyStepFragment) and, once it
// is submitted, the thank-you page (app.thanks.ThanksFragment). Its presenter records the display
// (app.survey.ui.SurveyPresenter); the answers go to the SDK's server through SurveyManager.
package com.instabug.survey.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.survey.SurveyStepFragment;
import app.survey.manager.SurveyManager;
import app.survey.model.Survey;
import app.survey.ui.SurveyListener;
import app.survey.ui.SurveyPresenter;
import app.survey.ui.SurveyView;
import app.thanks.ThanksFragment;
import app.threading2.TaskExecutor;

import eco.getgreen.R;

import k5.BasePresenter;

public class SurveyActivity extends AppCompatActivity implements SurveyView, SurveyListener {
    public BasePresenter presenter;
    /** The state saved of the shown fragment (saveFragmentState). */
    public Fragment.SavedState savedFragmentState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instabug_survey_activity);
        presenter = new SurveyPresenter(this);
        Survey survey = (Survey) getIntent().getSerializableExtra("survey");
        if (savedInstanceState == null && survey != null) {
            onSurveyShown(survey);
            show(new SurveyStepFragment(), survey);
        }
    }

    private void show(Fragment fragment, Survey survey) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("key_survey", survey);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.instabug_fragment_container, fragment).commit();
    }

    @Override
    public void onSurveyShown(Survey survey) {
        ((SurveyPresenter) presenter).handleSurveyDisplay(survey);
    }

    @Override
    public void onSurveyCompleted(Survey survey) {
        TaskExecutor.execute(() -> SurveyManager.getInstance().submit(survey, survey.state.sessionId));
        show(new ThanksFragment(), survey);
    }

    @Override
    public void onPageChanged(int position) {
        ((SurveyPresenter) presenter).updatePagerPosition(position, true);
    }

    public void saveFragmentState(Fragment fragment) {
        savedFragmentState = getSupportFragmentManager().saveFragmentInstanceState(fragment);
    }

    @Override
    public AppCompatActivity getViewContext() {
        return this;
    }

    @Override
    public void setLoading(boolean isLoading) {
        findViewById(R.id.instabug_fragment_container).setAlpha(isLoading ? 0.5f : 1f);
    }

    /** The screen has one page at a time: showing a page shows the screen's content. */
    @Override
    public void showPage(int pageId) {
        findViewById(R.id.instabug_fragment_container).setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hidePage(int pageId) {
        findViewById(R.id.instabug_fragment_container).setVisibility(android.view.View.INVISIBLE);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        android.view.View next = findViewById(R.id.instabug_btn_submit);
        if (next != null) {
            next.setEnabled(enabled);
        }
    }
}
