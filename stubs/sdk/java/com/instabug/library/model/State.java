// Stand-in for the bug-reporting SDK's report state model (its artifact is not served), with the
// members the SDK's core files use, under the short names they call: the device and app state
// attached to a report.
package com.instabug.library.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import reports.ReportItem;

public class State {

    /** The console log lines kept for a report, the newest last. */
    public static final int MAX_CONSOLE_LOG_LINES = 700;

    /** instabug_log: the SDK's own log. */
    public String D;
    /** console_log: the app's log lines. */
    public ArrayList<ReportItem> E;
    /** The SDK features in use, as a list. */
    public String N;
    /** user_attributes: the current user's attributes, as JSON. */
    public String P;
    /** The reporter's email. */
    public String I;
    /** The uri of the file the state was written to, once a report is sent. */
    public android.net.Uri R;

    /** What the state bus tells: the state of the current report is built. */
    public enum Action { FINISHED }

    /** The state as a JSON object's text (null fields left out). */
    public String a() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("email", I).put("user_attributes", P).put("instabug_log", D).put("sdk_features", N);
            if (E != null) {
                json.put("console_log_lines", E.size());
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** The state's builder. */
    public static class a_2 {
        public final android.content.Context context;

        public a_2(android.content.Context context) {
            this.context = context;
        }

        /** The current state: the identified user's email and the console log. */
        public State a(boolean includeLogs, boolean includeUserData) {
            State state = new State();
            state.I = app.events.DefaultStrings.getIdentifiedEmail();
            state.E = b();
            return state;
        }

        /**
         * The app's console log: the last lines of this process's logcat buffer, one item a line;
         * empty when logcat can't be read.
         */
        public static ArrayList<ReportItem> b() {
            ArrayList<ReportItem> consoleLog = new ArrayList<>();
            Process process = null;
            try {
                process = new ProcessBuilder("logcat", "-d", "-v", "threadtime", "-t",
                        String.valueOf(MAX_CONSOLE_LOG_LINES)).redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        consoleLog.add(new ReportItem(line));
                    }
                }
            } catch (IOException | RuntimeException e) {
                consoleLog.clear();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
            while (consoleLog.size() > MAX_CONSOLE_LOG_LINES) {
                consoleLog.remove(0);
            }
            return consoleLog;
        }
    }
}
