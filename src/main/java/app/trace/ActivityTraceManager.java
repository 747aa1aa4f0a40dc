/*
 * Tracks activity and screen traces in memory and maintains the stored UI trace rows. Lifecycle
 * callbacks pass through isTraceable and then create, update or finish an ActivityTraceRecord held
 * in traces under the activity's simple class name. Fragment and removed-screen callbacks use the
 * screen name as the key in the same map. Event callbacks forward a fixed integer code and a time
 * through recordTraceEvent to the record already in the map. The cleanup, clear and drop-marking
 * methods post work to the executor named ui_trace_thread_executor and act on the apm_ui_traces
 * and apm_ui_loading tables, not on the map.
 */
package app.trace;

import android.app.Activity;

import app.actions3.SkipTraceActivity;
import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.settings3.SettingsReader;

import store.TraceStore;

import sink.TraceSink;

import loading.UiLoadingStore;
import loading.UiLoadingStoreImpl;

import config.TraceConfig;
import config.TraceConfigImpl;

import locator.LoggerFactory;

import records.ActivityTraceRecord;
import records.DefaultActivityTraceRecord;

import java.util.HashMap;

public final class ActivityTraceManager implements ActivityTraceListener {

    /**
     * Only its isEnabled flag is read, after a cast to TraceConfigImpl.
     */
    public final TraceConfig config;
    /**
     * Only its nullness matters here, because the platform check goes through the static
     * SettingsReader.getPlatform.
     */
    public final SettingsReader stateTracker;
    /**
     * Maps a name to its ActivityTraceRecord, and activity names and screen names share this key
     * space, so equal strings replace each other's records.
     */
    public final HashMap traces = new HashMap();

    /**
     * Keys are simple class names, so classes with the same simple name in different packages
     * share one record, and a null activity gives the empty string.
     */
    public static String getActivityName(Activity activity) {
        if (activity == null) {
            return "";
        }
        return activity.getClass().getSimpleName();
    }

    /**
     * Takes the concrete TraceConfigImpl, which isTraceable later casts the config field back to.
     */
    public ActivityTraceManager(TraceConfigImpl traceConfigImpl, SettingsReader fragmentStateTracker) {
        this.config = traceConfigImpl;
        this.stateTracker = fragmentStateTracker;
    }

    @Override
    public final void cleanUpLoadingTraces() {
        LoggerFactory.getExecutor("ui_trace_thread_executor").execute(new Runnable() {
            @Override
            public final void run() {
                ActivityTraceManager.this.getClass();
                TraceStore traceStore = LoggerFactory.getTraceStore();
                if (traceStore != null) {
                    // The loading store is needed for the first delete and also gates the second
                    // one.
                    UiLoadingStore uiLoadingStore = (UiLoadingStore) traceStore.loadingStore;
                    if (uiLoadingStore != null) {
                        UiLoadingStoreImpl uiLoadingStoreImpl = (UiLoadingStoreImpl) uiLoadingStore;
                        DatabaseManager databaseManager = uiLoadingStoreImpl.databaseManager;
                        if (databaseManager != null) {
                            SqlDatabase database = databaseManager.getDatabase();
                            try {
                                // Loading rows are deleted first, and a failure here is logged
                                // while the trace cleanup below still runs.
                                database.execute("DELETE FROM apm_ui_loading");
                            } catch (Exception e) {
                                // The error goes to the loading store's own logger and is not
                                // rethrown.
                                uiLoadingStoreImpl.logger.error("DB execution a sql failed: " + e.getMessage(), e);
                            } finally {
                                synchronized (database) {
                                }
                            }
                        }
                        DatabaseManager databaseManager2 = (DatabaseManager) traceStore.databaseManager;
                        if (databaseManager2 != null) {
                            SqlDatabase database2 = databaseManager2.getDatabase();
                            // When the delete above succeeded, the NOT IN subquery excludes
                            // nothing, so every trace with -1 in either drop column is removed.
                            database2.execute("DELETE FROM apm_ui_traces WHERE (small_drops_duration = -1 OR large_drop_duration = -1) AND id NOT IN (SELECT ui_trace_id FROM apm_ui_loading ) ");
                            synchronized (database2) {
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void clearAllTraces() {
        LoggerFactory.getExecutor("ui_trace_thread_executor").execute(new Runnable() {
            @Override
            public final void run() {
                ActivityTraceManager.this.getClass();
                TraceStore traceStore = LoggerFactory.getTraceStore();
                TraceSink traceSink = LoggerFactory.getTraceSink();
                DatabaseManager databaseManager = (DatabaseManager) traceStore.databaseManager;
                if (databaseManager != null) {
                    SqlDatabase database = databaseManager.getDatabase();
                    // Removes every trace row before the sink is cleared below.
                    database.execute("DELETE FROM apm_ui_traces");
                    synchronized (database) {
                    }
                }
                // A null sink is skipped, but the table delete above has still happened.
                if (traceSink != null) {
                    traceSink.clear();
                }
            }
        });
    }

    @Override
    public final void markDroppedTraces() {
        // TraceDropUpdater does the marking and deletion on the same named executor as the other
        // database tasks.
        LoggerFactory.getExecutor("ui_trace_thread_executor").execute(new TraceDropUpdater(this));
    }

    @Override
    public final void onActivityFinished(Activity activity, long time) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            String activityName = getActivityName(activity);
            ActivityTraceRecord activityTraceRecord = (ActivityTraceRecord) this.traces.get(activityName);
            if (activityTraceRecord != null) {
                // The record is cancelled but kept in the map, so event 7 below still reaches it.
                activityTraceRecord.cancel();
            }
            recordTraceEvent(activity, 7, time);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity, long time) {
        if (activity == null) {
            return;
        }
        SettingsReader platformStateTracker = this.stateTracker;
        int platformMatches = 0;
        // Unlike isTraceable, this gate ignores the trace config and SkipTraceActivity, so
        // onBackground can fire for activities that are never traced.
        if (platformStateTracker != null && SettingsReader.getPlatform() == 2) {
            platformMatches = 1;
        }
        if (platformMatches != 0) {
            ForegroundListener listener = (ForegroundListener) LoggerFactory.getForegroundListener();
            if (listener != null) {
                listener.onBackground();
            }
        }
        if (isTraceable(activity)) {
            // Event code 4 is recorded only if the activity is traceable, independent of the
            // listener call above.
            recordTraceEvent(activity, 4, time);
        }
    }

    @Override
    public final void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        if (activity == null) {
            return;
        }
        SettingsReader platformStateTracker = this.stateTracker;
        int platformMatches = 0;
        if (platformStateTracker != null && SettingsReader.getPlatform() == 2) {
            platformMatches = 1;
        }
        // The config is not consulted here, so any non-skipped activity that passes the platform
        // check signals onForeground.
        if (platformMatches != 0 && !(activity instanceof SkipTraceActivity)) {
            ForegroundListener listener = (ForegroundListener) LoggerFactory.getForegroundListener();
            if (listener != null) {
                listener.onForeground();
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity, long time) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            String activityName = getActivityName(activity);
            HashMap hashMap = this.traces;
            ActivityTraceRecord activityTraceRecord = (ActivityTraceRecord) hashMap.get(activityName);
            // Removing the record before finish means later events for this name find no record
            // and are dropped until a created, started or loaded callback adds one.
            hashMap.remove(activityName);
            if (activityTraceRecord != null) {
                activityTraceRecord.finish(activity, time);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity, long time) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            recordTraceEvent(activity, 3, time);
        }
    }

    @Override
    public final void onScreenRemoved(Activity activity, long time, String screenName) {
        if (activity == null) {
            return;
        }
        // Gated only by the config and SkipTraceActivity, without the platform check that
        // isTraceable adds.
        if (!(activity instanceof SkipTraceActivity)) {
            TraceConfig traceConfig = this.config;
            if (traceConfig == null ? false : ((TraceConfigImpl) traceConfig).isEnabled()) {
                HashMap hashMap = this.traces;
                // Looked up by screenName, the key onFragmentStarted uses, not by the activity
                // class name.
                ActivityTraceRecord activityTraceRecord = (ActivityTraceRecord) hashMap.get(screenName);
                hashMap.remove(screenName);
                if (activityTraceRecord != null) {
                    activityTraceRecord.finish(activity, time);
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity, long time) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            recordTraceEvent(activity, 2, time);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity, long startTime, long eventTime) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            String activityName = getActivityName(activity);
            HashMap hashMap = this.traces;
            ActivityTraceRecord activityTraceRecord = (ActivityTraceRecord) hashMap.get(activityName);
            // An existing record is reused and a new one is made only when none exists, so the
            // event recorded below always finds a record.
            if (activityTraceRecord == null) {
                activityTraceRecord = new DefaultActivityTraceRecord();
                hashMap.put(activityName, activityTraceRecord);
            }
            activityTraceRecord.start(startTime);
            recordTraceEvent(activity, 1, eventTime);
        }
    }

    @Override
    public final void reset() {
        HashMap hashMap = this.traces;
        // Values are copied to an array first so release runs over a snapshot rather than the live
        // map view, and clear then empties the map.
        for (ActivityTraceRecord activityTraceRecord : (ActivityTraceRecord[]) hashMap.values().toArray(new ActivityTraceRecord[0])) {
            activityTraceRecord.release();
        }
        hashMap.clear();
    }

    @Override
    public final void onActivityDrawn(Activity activity, long time) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            recordTraceEvent(activity, 8, time);
        }
    }

    @Override
    public final void onFragmentStarted(Activity activity, String screenName, long startTime, long endTime) {
        TraceConfig traceConfig = this.config;
        // There is no null, SkipTraceActivity or platform check here, so only the config gates
        // this.
        if (traceConfig == null ? false : ((TraceConfigImpl) traceConfig).isEnabled()) {
            DefaultActivityTraceRecord defaultActivityTraceRecord = new DefaultActivityTraceRecord();
            // Replaces any record already stored under screenName.
            this.traces.put(screenName, defaultActivityTraceRecord);
            // The screen name is passed as both the name and the title argument.
            defaultActivityTraceRecord.recordScreen(activity, screenName, screenName, startTime, endTime);
        }
    }

    @Override
    public final void onActivityRestarted(Activity activity, long time) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            recordTraceEvent(activity, 6, time);
        }
    }

    @Override
    public final void onActivityLoaded(Activity activity, long startTime, long endTime) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            String activityName = getActivityName(activity);
            HashMap hashMap = this.traces;
            ActivityTraceRecord activityTraceRecord = (ActivityTraceRecord) hashMap.get(activityName);
            if (activityTraceRecord == null) {
                activityTraceRecord = new DefaultActivityTraceRecord();
                hashMap.put(activityName, activityTraceRecord);
            }
            // The activity title becomes the third argument, or the empty string when getTitle
            // returns null.
            activityTraceRecord.recordScreen(activity, activityName, activity.getTitle() != null ? activity.getTitle().toString() : "", startTime, endTime);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, long startTime, long eventTime) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            String activityName = getActivityName(activity);
            DefaultActivityTraceRecord defaultActivityTraceRecord = new DefaultActivityTraceRecord();
            // A fresh record is always made, replacing any record under the same name, before
            // event 0 is recorded on it.
            this.traces.put(activityName, defaultActivityTraceRecord);
            defaultActivityTraceRecord.start(startTime);
            recordTraceEvent(activity, 0, eventTime);
        }
    }

    @Override
    public final void onActivityInteractive(Activity activity, long time) {
        if (activity == null) {
            return;
        }
        if (isTraceable(activity)) {
            recordTraceEvent(activity, 5, time);
        }
    }

    public final boolean isTraceable(Activity activity) {
        boolean enabledOnPlatform;
        boolean skipped = activity instanceof SkipTraceActivity;
        boolean traceable = false;
        if (!skipped) {
            TraceConfig traceConfig = this.config;
            // An activity is traceable only when it is not a SkipTraceActivity, the config is
            // present and enabled, stateTracker is non-null and getPlatform returns 2. A null
            // config or tracker makes every activity untraceable.
            if ((traceConfig == null ? false : ((TraceConfigImpl) traceConfig).isEnabled()) && this.stateTracker != null && SettingsReader.getPlatform() == 2) {
                enabledOnPlatform = true;
            } else {
                enabledOnPlatform = false;
            }
            if (enabledOnPlatform) {
                traceable = true;
            }
        }
        return traceable;
    }

    public final void recordTraceEvent(Activity activity, int event, long time) {
        String activityName = getActivityName(activity);
        ActivityTraceRecord activityTraceRecord = (ActivityTraceRecord) this.traces.get(activityName);
        // Events for names with no record, for example after onActivityDestroyed removed it, are
        // silently dropped.
        if (activityTraceRecord != null) {
            activityTraceRecord.recordEvent(event, time);
        }
    }
}
