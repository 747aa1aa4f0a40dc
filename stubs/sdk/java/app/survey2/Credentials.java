// Stand-in for the bug-reporting SDK's surveys table helper (its artifact is not served; the survey
// tasks lock on this class): a survey is one row of surveys_table, its JSON (Survey.toJson) in the
// survey column, with its session counter and whether it may be dismissed.
package app.survey2;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.survey.model.Survey;

import org.json.JSONException;
import org.json.JSONObject;

public final class Credentials {
    private Credentials() {
    }

    public static Survey surveyFromCursor(Cursor cursor) throws JSONException {
        Survey survey = Survey.fromJson(new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("survey"))));
        survey.session.counter = cursor.getInt(cursor.getColumnIndexOrThrow("sessionCounter"));
        survey.dismissible = cursor.getInt(cursor.getColumnIndexOrThrow("isDismissible")) != 0;
        return survey;
    }

    /** The stored survey of that id, or null. */
    public static synchronized Survey getSurveyById(long id) {
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        try (Cursor cursor = db.query("surveys_table", null, "survey_id=? ", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? surveyFromCursor(cursor) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public static synchronized void saveSurvey(Survey survey) {
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        db.beginTransaction();
        try {
            insertOrUpdateSurvey(db, survey);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void insertOrUpdateSurvey(SqlDatabase db, Survey survey) {
        ContentValues values = new ContentValues();
        try {
            values.put("survey", survey.toJson().toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        values.put("sessionCounter", survey.session.counter);
        values.put("isDismissible", survey.dismissible ? 1 : 0);
        if (db.update("surveys_table", values, "survey_id=? ", new String[]{String.valueOf(survey.id)}) == 0) {
            values.put("survey_id", survey.id);
            db.insert("surveys_table", values);
        }
    }
}
