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
    /** bundle_id, app_version, carrier, device, os, locale, sdk_version. */
    public String v, w, u, s, t, r, q;
    /** Battery: its level (percent) and whether it is charging (x). */
    public int i;
    public String x;
    /** current_view, density, screen_size, orientation, wifi_ssid. */
    public String C, z, A, B, y;
    /** device_rooted, wifi_state. */
    public boolean h, j;
    /** duration: how long the app has run (ms); reported_at: when the state was taken (ms). */
    public long g, M;
    /** Memory used and total, storage used and total, in MB. */
    public long k, m, n, p;
    /** network_log, user_data. */
    public String O, L;

    /** console_log: the app's log lines (none before they are read). */
    public ArrayList<ReportItem> b() {
        return E == null ? new ArrayList<>() : E;
    }

    /** user_steps: the steps the SDK tracked, as a JSON array. */
    public org.json.JSONArray g() {
        return new org.json.JSONArray();
    }

    /** user_repro_steps: the screens the user went through, as JSON. */
    public String h() {
        return "[]";
    }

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

        /**
         * The current state: the identified user's email and attributes, the console log, and the
         * app and device it is taken on.
         */
        public State a(boolean includeLogs, boolean includeUserData) {
            State state = new State();
            state.I = app.events.DefaultStrings.getIdentifiedEmail();
            state.E = b();
            state.P = attributes.Session.getCurrent();
            fillDevice(state);
            return state;
        }

        /** The app, device, battery, memory, storage and network the report is sent from. */
        private void fillDevice(State state) {
            state.v = context.getPackageName();
            state.w = app.device.DeviceInfo.getAppVersion(context);
            state.s = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
            state.t = "OS Level " + android.os.Build.VERSION.SDK_INT;
            state.r = java.util.Locale.getDefault().toString();
            state.q = "10.12.3";
            state.M = System.currentTimeMillis();
            state.g = android.os.SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime();
            state.h = new java.io.File("/system/xbin/su").exists() || new java.io.File("/system/bin/su").exists();
            android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            state.z = String.valueOf(metrics.densityDpi);
            state.A = metrics.widthPixels + "x" + metrics.heightPixels;
            state.B = context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                    ? "landscape" : "portrait";
            android.app.Activity current = tracking.ActivityTracker.instance.getCurrentActivity();
            state.C = current == null ? null : current.getClass().getName();
            android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            state.u = telephony == null ? null : telephony.getNetworkOperatorName();
            android.content.Intent battery = context.registerReceiver(null, new android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED));
            if (battery != null) {
                int level = battery.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1);
                int scale = battery.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, 100);
                state.i = scale > 0 && level >= 0 ? level * 100 / scale : 0;
                state.x = battery.getIntExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0) != 0 ? "Charging" : "Unplugged";
            }
            android.app.ActivityManager activities = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            if (activities != null) {
                android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
                activities.getMemoryInfo(memory);
                state.m = memory.totalMem / (1024 * 1024);
                state.k = (memory.totalMem - memory.availMem) / (1024 * 1024);
            }
            android.os.StatFs storage = new android.os.StatFs(context.getFilesDir().getAbsolutePath());
            state.p = storage.getTotalBytes() / (1024 * 1024);
            state.n = (storage.getTotalBytes() - storage.getAvailableBytes()) / (1024 * 1024);
            android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
            state.j = wifi != null && wifi.isWifiEnabled();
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
