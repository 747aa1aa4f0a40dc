/*
 * A no-argument function bound to one ProfileViewModel: invoking it calls joinGetGreenPlus on that
 * model and returns Unit. The super call records arity 0, the receiver and the method's JVM
 * signature.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class JoinGetGreenPlusCallback extends FunctionReferenceImpl implements Function0 {
    public JoinGetGreenPlusCallback(ProfileViewModel owner) {
        super(0, owner, ProfileViewModel.class, "joinGetGreenPlus", "joinGetGreenPlus()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).joinGetGreenPlus();
        return Unit.INSTANCE;
    }
}
