/*
 * Selects a configuration object for the build variant given at construction and installs it
 * process-wide. initialize() checks the variant's type and builds a ConfigManager from either a
 * ReleaseConfig or a DebugConfig. The manager also gets a ConfigContext built from the application
 * context. It is then stored in the static ConfigHolder.config through setAnalytics.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import app.config.ConfigContext;
import app.config.ConfigManager;
import app.config.DebugConfig;
import app.config.ReleaseConfig;
import app.config.ConfigHolder;
import app.core5.ApiConfig;

import kotlin.jvm.internal.Intrinsics;

public final class BranchConfigInitializer implements Initializer {

    public final ApiConfig buildVariant;
    public final Context context;


    public BranchConfigInitializer(ApiConfig buildVariant, Application context) {
        Intrinsics.checkNotNullParameter(buildVariant, "buildVariant");
        Intrinsics.checkNotNullParameter(context, "context");
        this.buildVariant = buildVariant;
        this.context = context;
    }

    @Override
    public final void initialize() {
        ApiConfig variant = buildVariant;
        // Staging and release both map to ReleaseConfig while develop maps to DebugConfig.
        boolean stagingOrRelease = variant instanceof ApiConfig.StagingConfig ? true : variant instanceof ApiConfig.ReleaseConfig;
        Context appContext = context;
        ConfigManager  configManager;
        if (stagingOrRelease) {
            configManager = new ConfigManager(new ReleaseConfig(), new ConfigContext(appContext));
        } else {
            // A variant that is none of staging, release or develop has no branch and fails with
            // NoWhenBranchMatchedException, so no manager is stored.
            if (!(variant instanceof ApiConfig.DevelopConfig)) {
                throw new NoWhenBranchMatchedException();
            } else {
                configManager = new ConfigManager(new DebugConfig(), new ConfigContext(appContext));
            }
        }

        // Throws a NullPointerException if INSTANCE is null, before anything is stored.
        ConfigHolder.INSTANCE.getClass();
        ConfigHolder.config.setAnalytics(configManager);
    }



}
