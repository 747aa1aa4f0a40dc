/*
 * Loads every row of surveys_table as Survey objects inside a Task2 handed to the TaskExecutor
 * singleton, turning each row into a survey with Credentials.surveyFromCursor. The caller gets the
 * list the executor returns, or a new empty list if that value is null. A query or conversion
 * failure is logged, reported and also ends in an empty list.
 */
package app.survey2;

import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;
import app.survey.model.Survey;
import reporting.ErrorReporter;
import tasks.Task2;
import app.threading2.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public final class SurveyLoader {

    /**
     * Retrieves saved surveys
     *
     * @return surveys list
     */
    public static List<Survey> getSurveys() {

        // Every path that returns a value (no rows, rows found, or an exception) assigns a fresh
        // ArrayList, so run never returns null.
        final Task2 task = new Task2() {
            @Override public Object run() {
                ArrayList<Survey> surveys;
                final SqlDatabase db = DatabaseManager.getInstance().getDatabase();
                Cursor cursor = null;
                try {
                    cursor = db.query("surveys_table", null, null, null);
                    // A null cursor, or one whose moveToFirst finds no row, gives an empty list;
                    // otherwise the cursor sits on the first row, which the do-while reads before
                    // advancing.
                    if ((cursor == null) || (!cursor.moveToFirst() && !cursor.isClosed())) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        surveys = new ArrayList<Survey>();
                    } else {
                        surveys = new ArrayList<Survey>();
                        do {
                            surveys.add(Credentials.surveyFromCursor(cursor));
                        } while (cursor.moveToNext());
                        cursor.close();
                        SdkLogger.logDebug(surveys.size() + " surveys have been retrieved from surveys_table");
                    }
                } catch (Exception e) {
                    // An exception, even one from surveyFromCursor partway through, drops the rows
                    // already read and replaces them with an empty list.
                    SdkLogger.logError(" retrieve surveys failed: ");
                    final String errorMessage = " retrieve surveys failed: " + e.getMessage();
                    ErrorReporter.report(errorMessage, e);
                    surveys = new ArrayList<Survey>();
                } finally {
                    // Reached on every path, this closes the cursor when an exception skipped the
                    // close calls above.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return surveys;
            }
        };

        // do retrieve job in the worker
        final TaskExecutor executor = TaskExecutor.getInstance();
        final List result = (List) executor.execute(task);

        // fall back to an empty list when the worker returns nothing
        List list;
        if (result == null) {
            list = new ArrayList<Survey>();
        } else {
            list = result;
        }

        return list;
    }
}
