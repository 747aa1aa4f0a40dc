/*
 * Starts the bug-reporting SDK with shake as its invocation event, then queues its primary color
 * and welcome-message tasks. The static AppContext.Builder.isBuildCalled flag lets the build run
 * at most once per process. If the stored feature state is ENABLED, the build runs on an executor
 * through SdkBuildTask. Otherwise it runs on the calling thread: it sets up the core, log sink,
 * token state and session manager, then starts a max-priority SdkStartThread.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import eco.getgreen.R;

import app.actions3.AppContext;
import app.actions3.Feature;
import app.actions3.FeatureManager;
import app.actions3.InstabugCore;
import app.actions3.ResourceLoader;
import app.actions3.SdkBuildTask;
import app.actions3.SdkStartThread;
import app.actions3.SessionManager;
import app.actions3.SetPrimaryColorTask;
import app.actions3.SetWelcomeMessageStateTask;
import app.events.DefaultStrings;
import app.helpers.SdkLogger;
import app.settings3.SdkState;
import app.settings3.SettingsReader;
import app.threading2.TaskExecutor;
import invocation.InvocationEvent;
import logging.LogSink;

import kotlin.jvm.internal.Intrinsics;

public final class InstabugInitializer implements Initializer {

    public final Application application;

    public InstabugInitializer(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public final void initialize() {
        AppContext.Builder builder = new AppContext.Builder(this.application);
        builder.options = new InvocationEvent[]{InvocationEvent.SHAKE};
        AppContext.setContext(builder.context);
        SdkLogger.logDebug("building sdk with default state ");
        // The flag is set before either build path starts, so a second call returns here even if
        // the first build has not finished.
        if (AppContext.Builder.isBuildCalled) {
            SdkLogger.logDebug("isBuildCalled true returning..");
        } else {
            AppContext.Builder.isBuildCalled = true;
            FeatureManager featureManager = FeatureManager.getInstance();
            Context appContext = AppContext.context;
            featureManager.getClass();
            // This state picks the thread: ENABLED builds in the background, and any other state
            // builds on the caller's thread.
            Feature.FeatureState sdkState = FeatureManager.getInstabugState(appContext);
            Feature.FeatureState enabled = Feature.FeatureState.ENABLED;
            if (sdkState == enabled) {
                SdkLogger.logDebug("building sdk in BG");
                TaskExecutor.create("IBG-Executor").execute(new SdkBuildTask(builder));
            } else {
                SdkLogger.logDebug("building sdk in FG");
                // Without an application nothing is built in the foreground path.
                if (builder.application != null) {
                    SdkLogger.logDebug("Building Instabug From main thread, thread name: " + Thread.currentThread().getName());
                    InstabugCore sdkCore = InstabugCore.getInstance(builder.application);
                    AppContext.instance = new AppContext(sdkCore);
                    Context context = builder.context;
                    // Lazily creates the shared SdkLogger.sink once under the class lock.
                    synchronized (SdkLogger.class) {
                        if (SdkLogger.sink == null) {
                            SdkLogger.sink = new LogSink(context);
                        }
                    }
                    // Marks the feature ENABLED and the core state BUILDING before the builder
                    // prepares its settings.
                    FeatureManager.getInstance().setFeatureState(Feature.INSTABUG, enabled);
                    ResourceLoader buildingState = ResourceLoader.BUILDING;
                    sdkCore.getClass();
                    InstabugCore.setState(buildingState);
                    builder.prepare();
                    SettingsReader.getInstance().getClass();
                    // The saved token is read before the new one is stored below, which is what
                    // lets the two be compared.
                    String previousToken = SettingsReader.getAppToken();
                    String token = builder.appToken;
                    // A changed app token resets the stored data
                    if (token != null && previousToken != null && !token.equals(previousToken)) {
                        // Nothing is reset when there is no saved token or when the builder has no
                        // token.
                        DefaultStrings.reset();
                    }
                    SettingsReader settings = SettingsReader.getInstance();
                    String newToken = builder.appToken;
                    settings.getClass();
                    // The new token is stored even when it is null, replacing the saved one.
                    SdkState.getInstance().sdkToken = newToken;
                    com.instabug.library.core.plugin.c_2.b(builder.context);
                    SettingsReader sessionSettings = SettingsReader.getInstance();
                    // Creates the shared SessionManager once under its class lock; an existing one
                    // keeps the settings it was made with.
                    synchronized (SessionManager.class) {
                        if (SessionManager.instance == null) {
                            SessionManager.instance = new SessionManager(sessionSettings);
                        }
                    }
                    Thread thread = new SdkStartThread(builder, sdkCore, true);
                    // Priority 10 equals Thread.MAX_PRIORITY.
                    thread.setPriority(10);
                    thread.start();
                }
            }
        }

        // Runs on every call, including when the build was skipped or moved to the background. The
        // color resource is resolved without a theme.
        int color = application.getResources().getColor(R.color.orange, null);
        ah.a_2.b(new SetPrimaryColorTask(color), "Instabug.setPrimaryColor");
        ah.a_2.b(new SetWelcomeMessageStateTask(), "Instabug.setWelcomeMessageState");

    }


}
