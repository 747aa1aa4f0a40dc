/*
 * Builds the SDK on a background thread from the settings held in an AppContext.Builder. It
 * obtains the core, installs a new shared AppContext, makes sure a log sink and a session manager
 * exist, and moves the core state from BUILDING to ENABLED around initialize and start. It then
 * writes the builder's initial and override values into the persisted state holder and posts an
 * "sdk_state"/"built" event. Exceptions in that final stage are logged and not rethrown.
 */
package app.actions3;

import android.content.Context;

import app.events.DefaultStrings;
import app.helpers.SdkLogger;
import app.settings3.SettingsReader;
import app.settings3.SdkState;
import core.AppUtils;
import encryption.TypedValue2;
import flags.FeatureFlags;
import logging.LogSink;
import invocation.AppState;
import settings.StateHolder;

public final class SdkBuildTask implements Runnable {
    public final AppContext.Builder config;
    public final Feature.FeatureState mode;

    public SdkBuildTask(AppContext.Builder builder) {
        // The mode is fixed to ENABLED here, so run always takes the enabled branches below.
        Feature.FeatureState featureState = Feature.FeatureState.ENABLED;
        this.config = builder;
        this.mode = featureState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Without an application the core cannot be obtained, so the whole build is skipped.
        if (this.config.application == null) {
            return;
        }
        SdkLogger.logDebug("Building Instabug From BG thread, thread name: " + Thread.currentThread().getName());
        InstabugCore instabugCore = InstabugCore.getInstance(this.config.application);
        AppContext.instance = new AppContext(instabugCore);
        Context context = this.config.context;
        // The class lock stops two threads from each creating a sink; the first one created stays.
        synchronized (SdkLogger.class) {
            if (SdkLogger.sink == null) {
                SdkLogger.sink = new LogSink(context);
            }
        }
        boolean enabled = this.mode == Feature.FeatureState.ENABLED;
        FeatureManager.getInstance().setFeatureState(Feature.INSTABUG, enabled ? Feature.FeatureState.ENABLED : Feature.FeatureState.DISABLED);
        ResourceLoader resourceLoader = ResourceLoader.BUILDING;
        // BUILDING stays in place until initialize has returned without throwing.
        InstabugCore.setState(resourceLoader);
        this.config.prepare();
        SettingsReader.getInstance();
        String appToken = SettingsReader.getAppToken();
        AppContext.Builder builder = this.config;
        String str = builder.appToken;
        // A differing token resets the default strings, for example "a" from SettingsReader
        // against "b" in the builder; a null on either side skips the reset.
        if (str != null && appToken != null && !str.equals(appToken)) {
            DefaultStrings.reset();
        }
        SettingsReader.getInstance();
        SdkState.getInstance().sdkToken = this.config.appToken;
        com.instabug.library.core.plugin.c_2.b(this.config.context);
        SettingsReader settingsReader = SettingsReader.getInstance();
        // Created once only; the class lock keeps concurrent builds from making two session
        // managers.
        synchronized (SessionManager.class) {
            if (SessionManager.instance == null) {
                SessionManager.instance = new SessionManager(settingsReader);
            }
        }
        try {
            Context context2 = this.config.context;
            instabugCore.initialize();
            InstabugCore.setState(enabled ? ResourceLoader.ENABLED : ResourceLoader.DISABLED);
            instabugCore.start();
            StateHolder holder = AppState.getInstance().stateHolder;
            int i = this.config.initialValue;
            // The initial value is written only when AppContext reports enabled, and saved only
            // when feature flags are not suppressed.
            if (AppContext.isEnabled()) {
                holder.values.initialValue = i;
                if (!FeatureFlags.isSuppressed()) {
                    StateHolder.save();
                }
            }
            AppState.getInstance().reload();
            AppState.getInstance().setOptions(this.config.options);
            // -1 means no override value was set
            if (this.config.overrideValue != -1) {
                AppState.getInstance().stateHolder.values.overrideValue = this.config.overrideValue;
                StateHolder.save();
            }
            // StopSdkSubscriber waits for exactly this type and value pair before scheduling a
            // stop.
            AppUtils.post(new TypedValue2("sdk_state", "built"));
            AppContext.Builder.afterBuild(this.config);
            AppContext.Builder.notifyState(this.config, enabled);
            SdkLogger.logDebug("Built");
        } catch (Exception e) {
            SdkLogger.logError("Error while building the sdk: ");
        }
    }
}
