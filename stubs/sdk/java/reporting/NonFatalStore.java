// Stand-in for the bug-reporting SDK's non-fatals store (its artifact is not served): a reported
// failure in the SDK database's non_fatal table (one row per exception type, class, method, line
// and message) with one non_fatal_occurrence row per report; read back and deleted once sent.
package reporting;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import logging.LogEntry;

public final class NonFatalStore {
    private NonFatalStore() {
    }

    public static synchronized void store(String message, Throwable error) {
        StackTraceElement top = error != null && error.getStackTrace().length > 0 ? error.getStackTrace()[0] : null;
        String type = error == null ? "" : error.getClass().getName();
        String declaringClass = top == null ? "" : top.getClassName();
        String method = top == null ? "" : top.getMethodName();
        String line = String.valueOf(top == null ? -1 : top.getLineNumber());
        String text = message == null ? "" : message;
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        long id;
        Cursor cursor = database.query("non_fatal", new String[]{"id"},
                "exception_type = ? AND declaring_class = ? AND method_name = ? AND line_number = ? AND message = ?",
                new String[]{type, declaringClass, method, line, text});
        try {
            id = cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
        if (id == -1) {
            ContentValues values = new ContentValues();
            values.put("exception_type", type);
            values.put("declaring_class", declaringClass);
            values.put("file_name", top == null ? "" : top.getFileName());
            values.put("method_name", method);
            values.put("message", text);
            values.put("stackTrace", error == null ? "" : Log.getStackTraceString(error));
            values.put("line_number", Integer.parseInt(line));
            id = database.insert("non_fatal", values);
        }
        ContentValues occurrence = new ContentValues();
        occurrence.put("reported_at", System.currentTimeMillis());
        occurrence.put("non_fatal_id", id);
        database.insert("non_fatal_occurrence", occurrence);
    }

    public static synchronized List<LogEntry> readAll() {
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        List<LogEntry> entries = new ArrayList<>();
        Cursor cursor = database.query("non_fatal", null, null, null);
        try {
            while (cursor.moveToNext()) {
                LogEntry entry = new LogEntry();
                entry.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                entry.exceptionType = cursor.getString(cursor.getColumnIndexOrThrow("exception_type"));
                entry.declaringClass = cursor.getString(cursor.getColumnIndexOrThrow("declaring_class"));
                entry.fileName = cursor.getString(cursor.getColumnIndexOrThrow("file_name"));
                entry.methodName = cursor.getString(cursor.getColumnIndexOrThrow("method_name"));
                entry.message = cursor.getString(cursor.getColumnIndexOrThrow("message"));
                entry.stackTrace = cursor.getString(cursor.getColumnIndexOrThrow("stackTrace"));
                entry.lineNumber = cursor.getInt(cursor.getColumnIndexOrThrow("line_number"));
                entries.add(entry);
            }
        } finally {
            cursor.close();
        }
        for (LogEntry entry : entries) {
            Cursor occurrences = database.query("non_fatal_occurrence", new String[]{"reported_at"},
                    "non_fatal_id = ?", new String[]{String.valueOf(entry.id)});
            try {
                while (occurrences.moveToNext()) {
                    entry.occurrences.add(occurrences.getLong(0));
                }
            } finally {
                occurrences.close();
            }
        }
        return entries;
    }

    public static synchronized void delete(List<LogEntry> entries) {
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        for (LogEntry entry : entries) {
            String[] id = {String.valueOf(entry.id)};
            database.delete("non_fatal_occurrence", "non_fatal_id = ?", id);
            database.delete("non_fatal", "id = ?", id);
        }
    }
}
