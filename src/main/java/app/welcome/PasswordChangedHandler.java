package app.welcome;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Passed to the Google sign-in. A null result is ignored, and any other result is cast to String
 * and forwarded as the password.
 */
public final class PasswordChangedHandler extends Lambda implements Function1 {

    public final WelcomeFragment fragment;

    @Override
    public final Object invoke(Object password) {
        if (password != null) {
            this.fragment.getViewModel().onPasswordChanged((String) password);
        }

        return Unit.INSTANCE;
    }

    public PasswordChangedHandler(WelcomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
