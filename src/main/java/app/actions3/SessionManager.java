/*
 * Starts and ends app sessions and keeps per-install counters in shared preferences. The
 * constructor subscribes a SessionEventConsumer to the event bus, which counts foreground events
 * in activityCount and calls onAppBackground when the count falls to zero. startSession builds or
 * reuses currentSession, publishes START and registers a connectivity receiver. endSession queues
 * an asynchronous upload, records a last-seen time, publishes FINISH, unregisters the receiver and
 * clears currentSession. createSession compares the time since the last stored foreground time
 * with a stitching timeout to decide whether a session is new.
 */
package app.actions3;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import bus.EventBus;
import events.SessionEventsPublisher;
import com.instabug.library.model.session.SessionMapper;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import connectivity.ConnectionInfo;
import encryption.TypedValue2;
import app.events.DefaultStrings;
import helpers.AppInfo;
import app.helpers.SdkLogger;
import init.SdkInit;
import io.reactivex.plugins.RxJavaPlugins;
import kotlinx.coroutines.internal.PrefsCacheAccessor;
import lifecycle.LaunchPhase;
import network.NetworkReceiver;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import app.recording.RecordingManager;
import io.reactivex.schedulers.Schedulers;
import app.settings3.PrefsCache;
import app.settings3.SdkState;
import app.settings3.SettingsReader;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import app.session.StitchedSessionState;
import app.task.ActionQueue;
import app.task.StoreTimeTask;
import app.threading2.TaskExecutor;
import core.AppUtils;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SessionManager {

    public static SessionManager instance;

    /**
     * SessionEventConsumer raises this on each foreground event and lowers it on each background
     * event, and it ends the session when the count reaches zero.
     */
    public int activityCount;

    /**
     * Null between sessions: startSession sets it, endSession clears it last, and createSession
     * returns it unchanged while it is set.
     */
    public StitchedSessionState currentSession;
    public final SettingsReader settings;
    public final NetworkReceiver networkReceiver;

    public SessionManager(SettingsReader settings) {
        this.settings = settings;

        EventBus.getInstance().subscribe(new SessionEventConsumer(this));
        networkReceiver =  new NetworkReceiver();
    }

    /**
     * FINISH stores ib_pn as false and fires a finished benchmark event, while any other phase
     * stores true and fires started, before the phase is published.
     */
    public static void dispatchState(LaunchPhase p) {
        if (p.equals(LaunchPhase.FINISH)) {
            if (PrefsCacheAccessor.get() != null)
                PrefsCache.getInstance().prefs.edit().putBoolean("ib_pn", false).apply();
            AppUtils.fireBenchmarkEvent(new TypedValue2("session","finished"));
        } else {
            if (PrefsCacheAccessor.get() != null)
                PrefsCache.getInstance().prefs.edit().putBoolean("ib_pn", true).apply();
            AppUtils.fireBenchmarkEvent(new TypedValue2("session","started"));
        }
        SessionEventsPublisher.getInstance().publish(p);
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null)
            instance = new SessionManager(SettingsReader.getInstance());
        return instance;
    }

    public StitchedSessionState createSession() {
        // Reusing the live session stops a repeated start from bumping the session counter or
        // queuing another start time.
        if (currentSession != null) {

            return currentSession;
        }

        // Start time in whole seconds, so 12345 ms gives 12.
        final long startTime = System.currentTimeMillis() / 1000;

        SdkState.getInstance().sessionStartTime = startTime;

        // A missing preferences cache counts as a first run, but the flag and the first-run time
        // are only written when the cache exists.
        boolean isFirstRun = PrefsCacheAccessor.get() == null || PrefsCache.getInstance().prefs.getBoolean("ib_first_run", true);
        if (isFirstRun) {
            if (PrefsCache.getInstance() != null) {
                final SharedPreferences sharedPrefs = PrefsCache.getInstance().prefs;
                sharedPrefs.edit().putBoolean("ib_first_run", false).apply();
                sharedPrefs.edit().putLong("ib_first_run_at", System.currentTimeMillis()).apply();
            }
        }
        // A stored first-run date at epoch zero is replaced with the current time.
        if (SettingsReader.getInstance().getFirstRunAtDate().getTime() == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            if (PrefsCache.getInstance() != null)
                PrefsCache.getInstance().prefs.edit().putLong("ib_first_run_at", currentTimeMillis).apply();
        }

        if (PrefsCache.getInstance() != null) {
            PrefsCache prefsCache = PrefsCache.getInstance();
            // Read-modify-write of the counter: 4 becomes 5, and a missing key starts from 0, so
            // the first session stores 1.
            prefsCache.prefs.edit().putInt("ib_sessions_count", prefsCache.prefs.getInt("ib_sessions_count", 0) + 1).apply();
        }

        @SuppressWarnings("deprecation") final ActionQueue queue = ActionQueue.create();
        // Seconds are scaled back to milliseconds, which drops the sub-second part: 12 s becomes
        // 12000 ms.
        queue.enqueue(new StoreTimeTask(DefaultStrings.getIdentifier(), startTime * 1000));
        queue.flush();

        final Context cachedAppContext = AppContext.context;
        final String sessionId = UUID.randomUUID().toString();
        final String versionName = AppInfo.getVersionName();
        final String identifier = DefaultStrings.getIdentifier();
        final String networkType = cachedAppContext != null ? ConnectionInfo.getNetworkType(cachedAppContext) : null;
        // Wall-clock start in microseconds (1500 ms gives 1500000); the nanoTime reading beside it
        // only has meaning relative to other nanoTime readings.
        final long startedAtMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        final long startNanoTime = System.nanoTime();

        // without session stitching the session is not marked as a new one
        boolean isNewSession = false;
        FeatureManager.getInstance();
        if (FeatureManager.isStitchingEnabled()) {
            final long MAX_SECONDS_BEFORE_NEW_SESSION = 30 * 60;
            // Timeout in seconds: 1800 when the cache is missing or no value is stored, otherwise
            // ib_session_stitching_timeout.
            final long sessionStitchingTimeout = PrefsCacheAccessor.get() == null ?  MAX_SECONDS_BEFORE_NEW_SESSION: PrefsCache.getInstance().prefs.getInt("ib_session_stitching_timeout", 30 * 60) ;
            final long prevSessionEndTime;
            if (PrefsCacheAccessor.get() == null) {
                prevSessionEndTime = -1;
            }
            else {
                prevSessionEndTime = PrefsCache.getInstance().prefs.getLong("ib_last_foreground_time", -1);
            }

            // -1 marks an unknown previous end and skips the subtraction; otherwise the gap is
            // converted to seconds.
            final long secondsSinceLastSession = (prevSessionEndTime != -1) ? ((System.currentTimeMillis() - prevSessionEndTime) / 1000) : prevSessionEndTime;

            // stitch to the previous session if it was in the foreground within the timeout
            if (secondsSinceLastSession != -1 && secondsSinceLastSession <= sessionStitchingTimeout) {
                isNewSession = false;
                SdkLogger.logDebug("session stitched");
            } else {
                // Reached for an unknown gap or one over the timeout: with 1800 s, a 2400 s gap
                // lands here, while a 600 s gap stitched above.
                isNewSession = true;
                SdkLogger.logDebug("started new billable session");
            }
        }

        return SessionMapper.toSession(sessionId, versionName, identifier, networkType, startedAtMicros, startNanoTime, isNewSession);
    }

    /**
     * Does nothing unless the checked feature state is ENABLED; synchronized with startSession so
     * a start and an end cannot interleave.
     */
    public synchronized void onAppBackground() {

        if (FeatureManager.getInstance().getState(Feature.INSTABUG) == Feature.FeatureState.ENABLED) {
            SettingsReader.getInstance();
            SdkState.getInstance().sessionActive = true;

            // set the new last foreground time
            FeatureManager.getInstance();
            if (FeatureManager.isStitchingEnabled()) {
                SettingsReader.getInstance();
                long currentTimeMillis = System.currentTimeMillis();
                if (PrefsCache.getInstance() != null) {
                    // commit writes synchronously, so the time is stored before endSession runs
                    // and a later createSession can measure the gap against it.
                    PrefsCache.getInstance().prefsEditor.putLong("ib_last_foreground_time", currentTimeMillis).commit();
                }
            }
            endSession();
        }
    }

    public void endSession() {
        // A zero start time skips all session work, yet the receiver cleanup and the reset below
        // still run.
        if (settings.getSessionStartTime() == 0) {
            SdkLogger.logDebug("Instabug is enabled after session started, Session ignored");
        } else {
            if (currentSession != null) {

                // The upload runs unless session_status is stored as false; a missing cache also
                // allows it.
                if (PrefsCacheAccessor.get() == null || PrefsCache.getInstance().prefs.getBoolean("session_status", true)) {
                    SessionSource sessionSource = new SessionSource(currentSession);
                    // A Single built from the session is flat-mapped by SdkInit into a Completable
                    // and subscribed on the io scheduler, so endSession returns before the upload
                    // finishes.
                    Single sessionSingle = RxJavaPlugins.onAssembly(new SingleCreate(sessionSource));
                    Completable syncCompletable = RxJavaPlugins.onAssembly(new SingleFlatMapCompletable(sessionSingle, new SdkInit()));
                    Scheduler scheduler = Schedulers.io();
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    RxJavaPlugins.onAssembly(new CompletableSubscribeOn(syncCompletable, scheduler))
                            .subscribe(new SessionCompletionObserver(SessionManager.this));

                }

                if (PrefsCacheAccessor.get() == null || PrefsCache.getInstance().prefs.getBoolean("ib_first_dismiss", true)) {
                    if (PrefsCacheAccessor.get() != null)
                        PrefsCache.getInstance().prefs.edit().putBoolean("ib_first_dismiss", false).apply();
                }

                long lastSeenTimestamp;

                // One timestamp goes both to preferences and to the identifier's stored time,
                // queued on its own last-seen-record executor.
                lastSeenTimestamp = System.currentTimeMillis();
                if (PrefsCacheAccessor.get() != null)
                    PrefsCache.getInstance().prefs.edit().putLong("last_seen_timestamp", lastSeenTimestamp).apply();

                Executor executor = TaskExecutor.create("last-seen-record");
                ActionQueue lastSeenTimeExecutor = new ActionQueue(executor);
                lastSeenTimeExecutor.enqueue(new StoreTimeTask(DefaultStrings.getIdentifier(), lastSeenTimestamp));
                lastSeenTimeExecutor.flush();

                dispatchState(LaunchPhase.FINISH);
            }
        }

        // Runs on every call; unregistering a receiver that is not registered throws
        // IllegalArgumentException, which is caught and logged.
        final Context cachedAppContext = AppContext.context;
        NetworkReceiver localNetworkReceiver = networkReceiver;
        if (localNetworkReceiver != null && cachedAppContext != null) {
            try {
                cachedAppContext.unregisterReceiver(localNetworkReceiver);
                localNetworkReceiver.registered = false;
            } catch (IllegalArgumentException e) {
                SdkLogger.logDebug("This app is not registered");
            }
        }

        currentSession = null;
    }

    public synchronized void startSession() {
        currentSession = createSession();

        dispatchState(LaunchPhase.START);

        if (networkReceiver != null) {
            final IntentFilter connectivityIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            final Context cachedAppContext = AppContext.context;
            if (AppContext.isContextReady()) {
                // The registered flag keeps repeated starts from registering the receiver twice,
                // and nothing registers until the app context is ready.
                if (!networkReceiver.registered && cachedAppContext != null) {
                    cachedAppContext.registerReceiver(networkReceiver, connectivityIntentFilter);
                    networkReceiver.registered = true;
                }
            }
        }

        SettingsReader.getInstance();
        if (SdkState.getInstance().canRecord) {
            RecordingManager.getInstance().launchPermissionRequest();
        }
    }
}
