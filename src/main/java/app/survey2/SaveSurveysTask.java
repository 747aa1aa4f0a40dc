package app.survey2;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.survey.model.Survey;

import java.util.List;

/**
 * Task that saves several surveys to DB
 */

public final class SaveSurveysTask implements Runnable {

    /**
     * Raw list; every element must be a Survey or the cast in run throws ClassCastException.
     */
    public final List surveys;

    public SaveSurveysTask(List surveys) {
        this.surveys = surveys;
    }

    @Override public final void run() {
        final List finalSurveys = surveys;
        final SqlDatabase db;
        // lock all DB operations
        synchronized (Credentials.class) {
            db = DatabaseManager.getInstance().getDatabase();
            try {
                // methods are only executed atomically in transactions
                db.beginTransaction();
                // save each survey
                for (Object data : finalSurveys) {
                    // A non-Survey element throws here, and the transaction ends without being
                    // marked successful.
                    Survey survey = (Survey) data;
                    Credentials.insertOrUpdateSurvey(db, survey);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
