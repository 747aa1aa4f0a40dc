/*
 * Supplier behind WelcomeActivity's lazy activityResultHandler: when invoked, it asks the Koin
 * container reachable from the stored component for its FacebookAuthenticator.
 */
package agency.five.getgreen.androidApp.screen.welcome;

import android.content.ComponentCallbacks;

import app.auth.FacebookAuthenticator;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActivityResultHandlerProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {

        final ComponentCallbacks callbacks = this.callbacks;

        // Passing no qualifier and no parameters returns the container's default definition for
        // that type.
        return ComponentCallbackExtKt.getKoin(callbacks).get(
                Reflection.getOrCreateKotlinClass(FacebookAuthenticator.class),
                null,
                null);
    }

    public ActivityResultHandlerProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
}
