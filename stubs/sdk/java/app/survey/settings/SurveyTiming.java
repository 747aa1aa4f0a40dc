// Stand-in for the bug-reporting SDK's survey timing (its artifact is not served): the count of
// sessions since a survey last showed, kept in the surveys' preferences (SurveyConfig).
package app.survey.settings;

public final class SurveyTiming {
    private SurveyTiming() {
    }

    public static void resetSessionCount() {
        SurveyConfig config = SurveyConfig.getInstance();
        if (config != null) {
            config.editor.putInt("sessions_since_survey", 0).apply();
        }
    }
}
