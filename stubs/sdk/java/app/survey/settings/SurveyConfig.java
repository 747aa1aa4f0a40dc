// Stand-in for the bug-reporting SDK's survey settings (its artifact is not served): the surveys'
// SharedPreferences (when the last survey showed, after how many sessions a survey shows again, the
// sessions counted since), made by the surveys plugin when it starts; null before that.
package app.survey.settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class SurveyConfig {
    private static SurveyConfig instance;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private SurveyConfig(Context context) {
        preferences = context.getSharedPreferences("instabug_survey", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SurveyConfig(context.getApplicationContext());
        }
    }

    public static synchronized SurveyConfig getInstance() {
        return instance;
    }
}
