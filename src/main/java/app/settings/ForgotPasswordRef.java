/*
 * Bound function reference used as a click target: invoking it calls showForgotPassword on the
 * PasswordFormViewModel passed to the constructor.
 */
package app.settings;

import app.settings.flow.PasswordFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ForgotPasswordRef extends FunctionReferenceImpl implements Function0 {
    public ForgotPasswordRef(PasswordFormViewModel passwordFormViewModel) {
        // Arity 0 matches Function0. The name and "()V" signature describe the member to Kotlin
        // reflection, so rename them whenever the view-model method is renamed.
        super(0, passwordFormViewModel, PasswordFormViewModel.class,
                "showForgotPassword", "showForgotPassword()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PasswordFormViewModel) this.receiver).showForgotPassword();
        return Unit.INSTANCE;
    }
}
