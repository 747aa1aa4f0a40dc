/*
 * Writes the survey's current session counter into the sessionCounter column of its surveys_table
 * row, matched by survey_id, inside a transaction while holding the Credentials.class lock.
 */
package app.survey2;

import android.content.ContentValues;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;
import app.survey.model.Survey;

public final class UpdateSessionCounterTask implements Runnable {

    public final Survey survey;

    public UpdateSessionCounterTask(Survey survey) {
        this.survey = survey;
    }

    @Override public final void run() {
        final Survey finalSurvey = survey;

        // lock all DB operations
        synchronized (Credentials.class) {
            final SqlDatabase db = DatabaseManager.getInstance().getDatabase();
            // The id is bound as a string for the survey_id=? placeholder; for example, id 42
            // becomes the argument "42".
            String[] arguments = new String[]{String.valueOf(finalSurvey.id)};
            // update methods are only executed atomically in transactions
            try {
                db.beginTransaction();
                final ContentValues values = new ContentValues();
                // Only this one column goes into the values, so the update leaves the row's other
                // columns unchanged.
                values.put("sessionCounter", Integer.valueOf(finalSurvey.session.counter));
                db.update("surveys_table", values, "survey_id=? ", arguments);

                // Success is marked only after update returns; if update throws, endTransaction
                // still runs in finally without success having been set.
                db.setTransactionSuccessful();
                SdkLogger.logDebug("survey id: " + finalSurvey.id + " sessions count has been updated to " + finalSurvey.session.counter + " in  surveys_table");
            } finally {
                db.endTransaction();
            }
        }
    }
}
