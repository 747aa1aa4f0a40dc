/*
 * Runs the SDK start sequence on its own HandlerThread once its looper is ready, repeating the
 * final stage of SdkBuildTask. It initializes the core, sets the core state to ENABLED or DISABLED
 * from the constructor flag, starts it, persists the builder's initial and override values, posts
 * the "sdk_state"/"built" event, then calls AppContext.Builder.afterBuild and notifyState.
 * Failures at each of the three nested stages are logged with the same message and not rethrown.
 */
package app.actions3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.HandlerThread;

import app.helpers.SdkLogger;
import core.AppUtils;
import encryption.TypedValue2;
import flags.FeatureFlags;
import invocation.AppState;
import settings.StateHolder;

public final class SdkStartThread extends HandlerThread {
    public final AppContext.Builder config;
    public final boolean enabled;
    public final InstabugCore sdk;

    public SdkStartThread(AppContext.Builder builder, InstabugCore instabugCore, boolean enabled) {
        super("Sdk start thread");
        this.config = builder;
        this.sdk = instabugCore;
        this.enabled = enabled;
    }

    @Override // android.os.HandlerThread
    @SuppressLint({"STRICT_MODE_VIOLATION"})
    public final void onLooperPrepared() {
        InstabugCore instabugCore = this.sdk;
        AppContext.Builder builder = this.config;
        boolean enabled = this.enabled;
        try {
            Context context = builder.context;
            instabugCore.initialize();
            try {
                InstabugCore.setState(enabled ? ResourceLoader.ENABLED : ResourceLoader.DISABLED);
                instabugCore.start();
                StateHolder holder = AppState.getInstance().stateHolder;
                int i = builder.initialValue;
                if (AppContext.isEnabled()) {
                    holder.values.initialValue = i;
                    if (!FeatureFlags.isSuppressed()) {
                        StateHolder.save();
                    }
                }
                AppState.getInstance().reload();
                AppState.getInstance().setOptions(builder.options);
                try {
                    // Unlike the initial value, an override other than -1 is saved even when
                    // feature flags are suppressed.
                    if (builder.overrideValue != -1) {
                        AppState.getInstance().stateHolder.values.overrideValue = builder.overrideValue;
                        StateHolder.save();
                    }
                    AppUtils.post(new TypedValue2("sdk_state", "built"));
                    AppContext.Builder.afterBuild(builder);
                    AppContext.Builder.notifyState(builder, enabled);
                    SdkLogger.logWarning("Built");
                } catch (Exception e) {
                    SdkLogger.logError("Error while building the sdk: ");
                }
            } catch (Exception e2) {
                SdkLogger.logError("Error while building the sdk: ");
            }
        } catch (Exception e3) {
            SdkLogger.logError("Error while building the sdk: ");
        }
    }
}
