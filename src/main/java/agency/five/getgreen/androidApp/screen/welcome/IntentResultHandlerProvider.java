/*
 * Supplier behind WelcomeActivity's lazy intentResultHandler: when invoked, it asks the Koin
 * container reachable from the stored component for its GoogleAuthenticator.
 */
package agency.five.getgreen.androidApp.screen.welcome;

import android.content.ComponentCallbacks;

import app.auth.GoogleAuthenticator;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IntentResultHandlerProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {

        final ComponentCallbacks callbacks = this.callbacks;

        // Resolution happens on every invoke; WelcomeActivity wraps this supplier in a
        // synchronized lazy, so it runs once per activity instance.
        return ComponentCallbackExtKt.getKoin(callbacks).get(
                Reflection.getOrCreateKotlinClass(GoogleAuthenticator.class),
                null,
                null);
    }

    public IntentResultHandlerProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
}
