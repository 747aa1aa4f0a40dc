/*
 * Supplies the GoogleAuthenticator from the Koin container reached through the given
 * ComponentCallbacks. OnboardingActivity wraps it in a synchronized lazy, so the lookup runs at
 * most once per activity.
 */
package agency.five.getgreen.androidApp.screen.onboarding;

import android.content.ComponentCallbacks;

import app.auth.GoogleAuthenticator;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheResultHandlerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public CacheResultHandlerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // No qualifier or parameters are given, so Koin's default definition for the type is used.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(GoogleAuthenticator.class), null, null);
    }
}
