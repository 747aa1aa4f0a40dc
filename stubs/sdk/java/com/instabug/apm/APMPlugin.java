// Stand-in for the bug-reporting SDK's APM plugin (com.instabug.apm.APMPlugin; its artifact is not
// served), which the plugins manager (c_2) initializes with the app context when the SDK is built:
// - it installs the APM uncaught-exception handler (which ends the APM session of a crash);
// - it follows the app's activities: their UI traces (ActivityTraceManager) and the app's launches
//   (AppLaunchTracker);
// - an APM session starts with each session of the SDK's core (the app's first screen shows) and
//   ends with it (the app goes to the background); the ended sessions not yet sent go to the SDK's
//   server with their launches and UI traces (POST /api/sdk/v3/apm/sessions) when a session ends
//   and when the next one starts (a session a crash ended is sent then);
// - when a session starts, the stored non-fatals go to the server (NonFatalsSyncer).
// `lock` makes the check for a running APM session and the making of one a single step.
package com.instabug.apm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.SyncSettings;
import app.diagnostics2.NonFatalsSyncer;
import app.launch.AppLaunchTracker;
import app.helpers.SdkLogger;
import app.settings3.SettingsReader;
import app.sync.NonFatalsSyncCallback;
import app.trace.ActivityTraceManager;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;
import app.util5.CrashReportingChecker;
import collections.ListenerRegistry;
import com.instabug.library.core.plugin.a_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import coresession.CoreSession;
import crash.ApmUncaughtExceptionHandler;
import crash.EndSessionTask;
import crash.SessionManager;
import crash.SessionStartListener;
import crash.SessionStartTask;
import events.SessionEventsPublisher;
import io.reactivex.disposables.Disposable;
import lifecycle.LaunchPhase;
import tracking.ActivityTracker;
import locator.LoggerFactory;
import logging.LogEntry;
import reporting.NonFatalStore;
import sessionstorage.SessionStorageImpl;

/**
 * Wires the APM parts together at init: it takes the session manager from LoggerFactory, adds
 * itself to LoggerFactory's session-listener registry (creating the registry if it is absent) and
 * subscribes to core-session phases. When APM is enabled, a FINISH phase moves launches to the
 * background, ends the running session with code 0 and queues the upload on the session executor.
 * A START phase with a current core session runs SessionStartTask on a CoreSession view of that
 * session. The upload gathers every ended, unsent apm_sessions row in id order, each with its
 * launch and UI-trace rows, and posts them in one request. It marks those ids synced only when the
 * request succeeds, so after a failure they stay unsent and are picked up by a later upload. A
 * JSONException drops the whole batch. The activity callbacks keep each activity's creation time
 * until its first resume, which then reports the activity as loaded.
 */
public final class APMPlugin extends a_2 implements SessionStartListener {
    public static final Object lock = new Object();

    private SessionManager sessions;
    private ActivityTraceManager traces;
    private AppLaunchTracker launches;
    private Disposable subscription;

    @Override
    public void init(Context context) {
        super.init(context);
        sessions = (SessionManager) LoggerFactory.getSessionController();
        launches = new AppLaunchTracker(LoggerFactory.getInternalLogger());
        traces = new ActivityTraceManager(LoggerFactory.getTraceConfig(), SettingsReader.getInstance());
        LoggerFactory.getSettings().preferences.edit()
                .putBoolean("CRASH_DETECTION_ENABLED", CrashReportingChecker.isCrashReportingEnabled()).apply();
        Thread.setDefaultUncaughtExceptionHandler(new ApmUncaughtExceptionHandler());
        synchronized (LoggerFactory.class) {
            if (LoggerFactory.sessionListeners == null) {
                LoggerFactory.sessionListeners = new ListenerRegistry(5);
            }
            LoggerFactory.sessionListeners.listeners.add(this);
        }
        ActivityTracker.follow(new Callbacks());
        subscription = SessionEventsPublisher.getInstance().subscribe(this::onCoreSession);
    }

    @Override
    public void wake() {
    }

    @Override
    public void sleep() {
    }

    private void onCoreSession(LaunchPhase phase) {
        if (!LoggerFactory.getSettings().isApmEnabled()) {
            return;
        }
        if (phase == LaunchPhase.FINISH) {
            launches.onAppBackground();
            new EndSessionTask(sessions, 0).endSession();
            sessions.executor.execute(this::sendEndedSessions);
            return;
        }
        final app.session.StitchedSessionState core = app.actions3.SessionManager.getInstance().currentSession;
        if (phase == LaunchPhase.START && core != null) {
            new SessionStartTask(sessions, new CoreSession() {
                public String getId() { return core.id; }
                public String getOs() { return "OS Level " + Build.VERSION.SDK_INT; }
                public String getAppVersion() { return core.appVersion; }
                public String getUuid() { return core.uuid; }
                public long getStartTimestampMicros() { return core.startedAtMicros; }
                public long getStartNanoTime() { return core.startNanoTime; }
            }).run();
        }
    }

    /** On the APM executor: the sessions that ended before this one, then the stored non-fatals. */
    @Override
    public void onNewSessionStarted(CoreSession currentSession, CoreSession previousSession) {
        sendEndedSessions();
        List<LogEntry> nonFatals = NonFatalStore.readAll();
        if (!nonFatals.isEmpty()) {
            new NonFatalsSyncer(new SyncSettings(CrashReportingChecker.isCrashReportingEnabled()))
                    .send(nonFatals, new NonFatalsSyncCallback(nonFatals));
        }
    }

    /** On the APM executor: each ended session not yet sent, with its launches and UI traces. */
    private void sendEndedSessions() {
        final JSONArray batch = new JSONArray();
        final List<String> ids = new ArrayList<>();
        try {
            Cursor cursor = SessionStorageImpl.database().database.query("apm_sessions", null,
                    "termination_code != -1 AND synced = 0", null, null, null, "id");
            try {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                    JSONObject session = new JSONObject()
                            .put("id", id)
                            .put("core_session_id", cursor.getString(cursor.getColumnIndexOrThrow("core_session_id")))
                            .put("os", cursor.getString(cursor.getColumnIndexOrThrow("os")))
                            .put("app_version", cursor.getString(cursor.getColumnIndexOrThrow("app_version")))
                            .put("uuid", cursor.getString(cursor.getColumnIndexOrThrow("uuid")))
                            .put("started_at", cursor.getLong(cursor.getColumnIndexOrThrow("started_at")))
                            .put("duration", cursor.getLong(cursor.getColumnIndexOrThrow("duration")))
                            .put("termination_code", cursor.getInt(cursor.getColumnIndexOrThrow("termination_code")))
                            .put("launches", rows("apm_app_launches", id, "extras"))
                            .put("ui_traces", rows("apm_ui_traces", id, "events"));
                    batch.put(session);
                    ids.add(id);
                }
            } finally {
                cursor.close();
            }
        } catch (JSONException e) {
            LoggerFactory.getInternalLogger().logException(e);
            return;
        }
        if (ids.isEmpty()) {
            return;
        }
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = "/apm/sessions";
        builder.method = "POST";
        builder.addParam(new KeyValue<>("sessions", batch));
        new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                    @Override
                    public void onSuccess(RequestResponse response) {
                        for (String id : ids) {
                            android.content.ContentValues values = new android.content.ContentValues();
                            values.put("synced", 1);
                            SessionStorageImpl.database().update("apm_sessions", values, "id = ?", new String[]{id});
                        }
                        SdkLogger.logDebug("APM sessions sent: " + ids);
                    }

                    @Override
                    public void onError(Throwable error) {
                        SdkLogger.logError("APM sessions not sent: " + error);
                    }
                });
    }

    /** The rows of a session's table as JSON objects; the JSON-text column is put as JSON. */
    private static JSONArray rows(String table, String sessionId, String jsonColumn) throws JSONException {
        JSONArray rows = new JSONArray();
        Cursor cursor = SessionStorageImpl.database().query(table, null, "session_id = ?", new String[]{sessionId});
        try {
            while (cursor.moveToNext()) {
                JSONObject row = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i);
                    if (column.equals("id") || column.equals("session_id") || cursor.isNull(i)) {
                        continue;
                    }
                    if (column.equals(jsonColumn)) {
                        row.put(column, new JSONObject(cursor.getString(i)));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        row.put(column, cursor.getLong(i));
                    } else {
                        row.put(column, cursor.getString(i));
                    }
                }
                rows.put(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** The app's activities, told to the UI traces (times in microseconds) and the launch tracker. */
    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        private final Map<Activity, Long> created = new WeakHashMap<>();

        private long now() {
            return System.nanoTime() / 1000L;
        }

        private long wallNow() {
            return System.currentTimeMillis() * 1000L;
        }

        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            launches.onActivityPreCreated();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            created.put(activity, now());
            launches.onActivityCreated();
            traces.onActivityCreated(activity, wallNow(), now());
        }

        @Override
        public void onActivityPreStarted(Activity activity) {
            launches.onActivityPreStarted();
        }

        @Override
        public void onActivityStarted(Activity activity) {
            traces.onActivityStarted(activity, wallNow(), now());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            traces.onActivityResumed(activity, now());
            Long createdAt = created.remove(activity);
            if (createdAt != null) {
                traces.onActivityLoaded(activity, createdAt, now());
            }
            if (LoggerFactory.getSettings().isApmEnabled()) {
                launches.onActivityResumed(activity, sessions, sessions.executor);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            traces.onActivityPaused(activity, now());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            traces.onActivityStopped(activity, now());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            traces.onActivityDestroyed(activity, now());
        }
    }
}
