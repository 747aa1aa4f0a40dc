package app.survey2;

import app.database.DatabaseManager;
import app.database.SqlDatabase;

/**
 * Task that deletes a survey in DB
 */

public final class DeleteSurveyTask implements Runnable {

    public final long surveyId;

    public DeleteSurveyTask(long surveyId) {
        this.surveyId = surveyId;
    }

    @Override public final void run() {
        // lock all DB operations
        synchronized (Credentials.class) {
            final SqlDatabase db = DatabaseManager.getInstance().getDatabase();
            // The id is bound as a query argument; the selection holds only the placeholder.
            String[] arguments = new String[]{String.valueOf(surveyId)};
            // delete methods are only executed atomically in transactions
            db.beginTransaction();
            try {
                db.delete("surveys_table", "survey_id=? ", arguments);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

}
