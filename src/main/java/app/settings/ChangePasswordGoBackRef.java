/*
 * Bound function reference used as a click target: invoking it calls onCancel on the
 * PasswordFormViewModel passed to the constructor.
 */
package app.settings;

import app.settings.flow.PasswordFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChangePasswordGoBackRef extends FunctionReferenceImpl implements Function0 {
    public ChangePasswordGoBackRef(PasswordFormViewModel passwordFormViewModel) {
        // Arity 0 matches Function0. The "onCancel" name and "()V" signature describe the target
        // to Kotlin reflection and must match the call in invoke.
        super(0, passwordFormViewModel, PasswordFormViewModel.class,
                "onCancel", "onCancel()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PasswordFormViewModel) this.receiver).onCancel();
        return Unit.INSTANCE;
    }
}
