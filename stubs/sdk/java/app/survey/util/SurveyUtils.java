// Stand-in for the user-interaction part of the bug-reporting SDK's SurveyUtils (the pending file
// of that name is an R8 merge of it with unrelated library code and cannot be built): the
// user_interaction rows (what a user did with a survey or announcement), by id, uuid and type. The
// bodies are the pending file's.
package app.survey.util;

import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;

import java.util.ArrayList;

import reporting.ErrorReporter;
import state.InteractionData;
import state.SurveyState;

public final class SurveyUtils {
    private SurveyUtils() {
    }

    public static SurveyState retrieveUserInteraction(String uuid, int actionOnType, long surveyId) {
        SurveyState surveyState = null;
        synchronized (SurveyUtils.class) {
            SqlDatabase database = DatabaseManager.getInstance().getDatabase();
            Cursor cursor = null;
            try {
                cursor = database.query("user_interaction", null, "survey_id=? AND uuid=? AND action_on_type=?",
                        new String[]{String.valueOf(surveyId), uuid, String.valueOf(actionOnType)});
                if (cursor != null && cursor.moveToFirst()) {
                    surveyState = new SurveyState(actionOnType);
                    surveyState.surveyId = surveyId;
                    surveyState.uuid = uuid;
                    surveyState.attemptCount = cursor.getInt(cursor.getColumnIndex("attemptCount"));
                    surveyState.shownAt = cursor.getInt(cursor.getColumnIndex("shown_at"));
                    surveyState.eventIndex = cursor.getInt(cursor.getColumnIndex("eventIndex"));
                    surveyState.cancelled = cursor.getInt(cursor.getColumnIndex("isCancelled")) == 1;
                    surveyState.answered = cursor.getInt(cursor.getColumnIndex("answered")) == 1;
                    surveyState.dismissedAt = cursor.getInt(cursor.getColumnIndex("dismissed_at"));
                    surveyState.sessionCounter = cursor.getInt(cursor.getColumnIndex("sessionCounter"));
                    surveyState.shouldShowAgain = cursor.getInt(cursor.getColumnIndex("shouldShowAgain")) == 1;
                    InteractionData data = new InteractionData();
                    data.load(cursor.getString(cursor.getColumnIndex("surveyTargeting")));
                    surveyState.targeting = data;
                    surveyState.interaction = data;
                    surveyState.alreadyShown = cursor.getInt(cursor.getColumnIndex("is_already_shown")) == 1;
                }
            } catch (Exception e) {
                surveyState = null;
                SdkLogger.logVerbose("user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage());
                ErrorReporter.reportError("user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return surveyState;
        }
    }

    /** All deletes run in one transaction. */
    public static void deleteUserInteractions(ArrayList<SurveyState> list) {
        synchronized (SurveyUtils.class) {
            SqlDatabase database = DatabaseManager.getInstance().getDatabase();
            database.beginTransaction();
            try {
                for (SurveyState userInteraction : list) {
                    database.delete("user_interaction", "survey_id=? AND uuid=? AND action_on_type=?",
                            new String[]{String.valueOf(userInteraction.surveyId), userInteraction.uuid, String.valueOf(userInteraction.actionOnType)});
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }
}
