// Stand-in for the bug-reporting SDK's non-fatals mapper (its artifact is not served): each
// non-fatal as a JSON object with its exception, where it was thrown and its occurrences.
package app.json;

import java.util.List;

import logging.LogEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSerializerImpl implements JsonSerializer {
    @Override
    public JSONArray serialize(List<LogEntry> logs) throws JSONException {
        JSONArray array = new JSONArray();
        for (LogEntry entry : logs) {
            JSONObject nonFatal = new JSONObject();
            nonFatal.put("exception", entry.exceptionType);
            nonFatal.put("message", entry.message);
            nonFatal.put("declaring_class", entry.declaringClass);
            nonFatal.put("file_name", entry.fileName);
            nonFatal.put("method_name", entry.methodName);
            nonFatal.put("line_number", entry.lineNumber);
            nonFatal.put("stack_trace", entry.stackTrace);
            nonFatal.put("occurrences", new JSONArray(entry.occurrences));
            array.put(nonFatal);
        }
        return array;
    }
}
