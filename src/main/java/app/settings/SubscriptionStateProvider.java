/*
 * Lazy initializer that fetches the ApiConfig instance from the Koin container reached through the
 * given ComponentCallbacks. SettingsFragment reads the result to decide whether release-only
 * hiding applies.
 */
package app.settings;

import android.content.ComponentCallbacks;

import app.core5.ApiConfig;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SubscriptionStateProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // The two nulls mean no qualifier and no parameters.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
    }

    public SubscriptionStateProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
