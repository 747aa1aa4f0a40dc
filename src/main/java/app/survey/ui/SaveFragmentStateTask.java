/*
 * Runnable that asks a SurveyActivity to save a fragment's state. If saving throws, it pops the
 * activity's back stack, finishes the activity and logs the failure verbosely rather than
 * rethrowing.
 */
package app.survey.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.helpers.SdkLogger;

import com.instabug.survey.ui.SurveyActivity;

public final class SaveFragmentStateTask implements Runnable {

    public final SurveyActivity activity;
    public final Fragment fragment;

    public SaveFragmentStateTask(
            SurveyActivity activity,
            Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SurveyActivity surveyActivity = activity;
        try {
            surveyActivity.saveFragmentState(fragment);
        } catch (Exception e) {
            // Any exception gets the same fallback, so a failed save always closes the survey
            // screen.
            FragmentManager supportFragmentManager = surveyActivity.getSupportFragmentManager();
            supportFragmentManager.popBackStack();
            surveyActivity.finish();
            SdkLogger.logVerbose("Fragment couldn't save it's state");
        }
    }
}
