/*
 * Turns a list of log entries into a JSON array, and may throw JSONException.
 */
package app.json;

import java.util.List;

import logging.LogEntry;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonSerializer {
    JSONArray serialize(List<LogEntry> logs) throws JSONException;
}
