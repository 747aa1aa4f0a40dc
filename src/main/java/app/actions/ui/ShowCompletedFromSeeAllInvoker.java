/*
 * A no-argument function bound to a ProfileViewModel that calls showCompletedActionsFromSeeAll on
 * it and returns Unit. The name and signature passed to super only describe the reference, and
 * invoke calls the method directly.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowCompletedFromSeeAllInvoker extends FunctionReferenceImpl implements Function0 {
    public ShowCompletedFromSeeAllInvoker(ProfileViewModel owner) {
        super(0, owner, ProfileViewModel.class, "showCompletedActionsFromSeeAll", "showCompletedActionsFromSeeAll()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).showCompletedActionsFromSeeAll();
        return Unit.INSTANCE;
    }
}
