// Stand-in for the bug-reporting SDK's surveys sync job (its artifact is not served): sends the
// answers of the submitted surveys that have not reached the server yet (SurveyManager).
package app.survey.manager;

public final class SurveysEvent implements Runnable {
    @Override
    public void run() {
        SurveyManager.getInstance().sendSubmitted();
    }
}
