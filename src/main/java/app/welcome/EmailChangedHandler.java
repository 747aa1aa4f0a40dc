package app.welcome;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Passed to the Facebook sign-in. A null result is ignored, and any other result is cast to String
 * and forwarded as the email.
 */
public final class EmailChangedHandler extends Lambda implements Function1 {

    public final WelcomeFragment fragment;

    @Override
    public final Object invoke(Object email) {
        if (email != null) {
            this.fragment.getViewModel().onEmailChanged((String) email);
        }

        return Unit.INSTANCE;
    }

    public EmailChangedHandler(WelcomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
