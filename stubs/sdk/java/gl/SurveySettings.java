// Stand-in for the bug-reporting SDK's survey settings holder (its artifact is not served): the one
// instance the survey screens read (the values themselves are in SurveyConfig).
package gl;

public final class SurveySettings {
    private static final SurveySettings INSTANCE = new SurveySettings();

    private SurveySettings() {
    }

    public static SurveySettings getInstance() {
        return INSTANCE;
    }
}
