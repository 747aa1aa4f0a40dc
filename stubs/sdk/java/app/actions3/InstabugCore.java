// Stand-in for the bug-reporting SDK's delegate (its artifact is not served): the built SDK's core.
// initialize() readies its parts, start() starts the session, the invocation listeners and the
// features fetch, and the build state is kept by SessionStateHolder.
package app.actions3;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.feedback.ui.WelcomeState;
import app.helpers.SdkLogger;
import app.settings3.PrefsCache;
import app.threading2.TaskExecutor;
import broadcast.BroadcastManager;
import encryption.TypedValue2;
import events.SdkEventBus;
import flags.FeatureFlags;
import invocation.AppState;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import lifecycle.LifecycleEventSubscriber;
import sync.SessionSync;
import sync.SyncHandler;
import tracking.ActivityTracker;

public final class InstabugCore {

    private static InstabugCore instance;

    public final Application application;
    public BroadcastReceiver localReceiver;
    public CompositeDisposable disposables;
    public Disposable subscription;
    public Handler handler;
    public SyncHandler syncHandler;

    private InstabugCore(Application application) {
        this.application = application;
    }

    public static synchronized InstabugCore getInstance(Application application) {
        if (instance == null) {
            instance = new InstabugCore(application);
        }
        return instance;
    }

    public Context getContext() {
        return application.getApplicationContext();
    }

    public static void setState(ResourceLoader state) {
        SessionStateHolder.getInstance().state = state;
        SdkLogger.logDebug("Setting Instabug SDK state to " + state.name());
    }

    public static ResourceLoader getBuildState() {
        return SessionStateHolder.getInstance().state;
    }

    public void initialize() {
        handler = new Handler(Looper.getMainLooper());
        syncHandler = new SyncHandler(getContext());
        FeatureManager.getInstance().attach(getContext());
        localReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A report or a session was saved locally: sync what is waiting.
                TaskExecutor.execute(new FlushReportsTask(new NdkCrashListener(InstabugCore.this)));
            }
        };
    }

    public void start() {
        PrefsCache prefsCache = PrefsCache.getInstance();
        boolean firstRun = prefsCache == null || prefsCache.prefs.getBoolean("ib_first_run", true);
        subscribeToCoreEvents();
        registerReceivers();
        LifecycleEventSubscriber.getInstance().subscribe();
        SessionManager.getInstance().startSession();
        AppState.getInstance().startInvocationListeners();
        TaskExecutor.execute(new FlushIfOnlineTask(getContext()));
        if (firstRun && handler != null) {
            // The welcome message of a first run: posted to the main thread, so it is asked for
            // after the app's own API calls of its start (e.g. its welcome message state).
            handler.post(() -> ah.a_2.b(() -> TaskExecutor.enqueue(new SyncSessionsTask(this)),
                    "Instabug.showWelcomeMessageIfNeeded"));
        }
    }

    /** Disables the SDK: its state and INSTABUG feature are stored as disabled and it is paused. */
    public void stop() {
        setState(ResourceLoader.DISABLED);
        FeatureManager.getInstance().setFeatureState(Feature.INSTABUG, Feature.FeatureState.DISABLED);
        new PauseSdkTask(this).run();
        SessionManager.getInstance().endSession();
        core.AppUtils.post(new TypedValue2("sdk_state", "disabled"));
    }

    public void subscribeToCoreEvents() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(SdkEventBus.subscribe(new Consumer<TypedValue2>() {
            @Override
            public void accept(TypedValue2 event) {
                // The user changed: the features are fetched again for the new one.
                if (event.type.equals("user")) {
                    TaskExecutor.execute(new FlushIfOnlineTask(getContext()));
                } else if (event.type.equals("network") && event.value.equals("activated")) {
                    // Back online: the stored sessions are sent.
                    TaskExecutor.execute(new FlushTask(new FlushHolder(new SyncOwner(new SessionSync(syncHandler)))));
                }
            }
        }));
    }

    public void registerReceivers() {
        if (localReceiver != null) {
            BroadcastManager.getInstance(getContext()).registerReceiver(localReceiver,
                    new IntentFilter("instabug_report_saved"));
        }
    }

    /** Opens the welcome message over the current activity, or once the SDK's own screens close. */
    public void showWelcomeMessage(WelcomeState state) {
        if (state == WelcomeState.DISABLED) {
            SdkLogger.logDebug("Welcome message is disabled");
            return;
        }
        if (FeatureFlags.isSuppressed() || ActivityTracker.instance.getCurrentActivity() == null) {
            subscription = SdkEventBus.subscribe(new SdkEventConsumer(this, state));
        } else {
            TaskRunner.getInstance().execute(new OnboardingLauncher(state));
        }
    }

    /** Waits for the SDK event that lets the welcome message show. */
    public static final class SdkEventConsumer implements Consumer<TypedValue2> {
        public final InstabugCore outer;
        public final WelcomeState welcomeState;

        public SdkEventConsumer(InstabugCore outer, WelcomeState welcomeState) {
            this.outer = outer;
            this.welcomeState = welcomeState;
        }

        @Override
        public void accept(TypedValue2 event) {
            Handler handler = outer.handler;
            if (handler != null) {
                handler.post(new SdkEventHandlerTask(this, event));
            }
        }
    }
}
