/*
 * Adapts the Google sign-in's one-argument Kotlin callback to the fragment's view model. The view
 * model is looked up on every call, not when the handler is built. A non-String result throws
 * ClassCastException, and the call always returns Unit.
 */
package app.welcome;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Passed to the Google sign-in. A null result is ignored, and any other result is cast to String
 * and forwarded as the token.
 */
public final class GoogleTokenHandler extends Lambda implements Function1 {

    public final WelcomeFragment fragment;

    @Override
    public final Object invoke(Object token) {
        if (token != null) {
            this.fragment.getViewModel().signUpWithGoogle((String) token);
        }

        return Unit.INSTANCE;
    }

    public GoogleTokenHandler(WelcomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
