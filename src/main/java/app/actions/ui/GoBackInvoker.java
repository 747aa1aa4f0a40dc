/*
 * Wraps a view model as a no-argument function that calls goBack on it and returns Unit, so the
 * model can be passed wherever a Function0 is expected.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackInvoker extends FunctionReferenceImpl implements Function0 {
    public GoBackInvoker(ProfileViewModel owner) {
        super(0, owner, ProfileViewModel.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).goBack();
        return Unit.INSTANCE;
    }
}
