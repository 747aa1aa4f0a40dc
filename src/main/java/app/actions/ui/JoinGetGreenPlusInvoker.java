/*
 * Binds joinGetGreenPlus of the given ProfileViewModel as a Function0. Each invoke calls it once
 * on that same model and yields Unit, and the receiver cannot change after construction.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class JoinGetGreenPlusInvoker extends FunctionReferenceImpl implements Function0 {
    public JoinGetGreenPlusInvoker(ProfileViewModel owner) {
        super(0, owner, ProfileViewModel.class, "joinGetGreenPlus", "joinGetGreenPlus()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).joinGetGreenPlus();
        return Unit.INSTANCE;
    }
}
