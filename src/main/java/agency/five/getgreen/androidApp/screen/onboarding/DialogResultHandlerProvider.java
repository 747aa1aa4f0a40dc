package agency.five.getgreen.androidApp.screen.onboarding;

import android.content.ComponentCallbacks;

import app.auth.FacebookAuthenticator;

import app.helpers.v_2;

import mp.Function0;

import np.Lambda;
import np.Reflection;

/**
 * Resolves FacebookAuthenticator from the lookup tied to the given callbacks, with no qualifier
 * and no parameters.
 */
public final class DialogResultHandlerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public DialogResultHandlerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return v_2.l(this.callbacks).a(null, Reflection.getOrCreateKotlinClass(FacebookAuthenticator.class), null);
    }
}
