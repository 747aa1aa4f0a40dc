/*
 * A no-argument function bound to a ProfileViewModel that calls
 * showCompletedActionsFromCountButton on it and returns Unit. The name and signature given to
 * super are callable-reference metadata, and invoke does not use them.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowCompletedFromCountInvoker extends FunctionReferenceImpl implements Function0 {
    public ShowCompletedFromCountInvoker(ProfileViewModel owner) {
        super(0, owner, ProfileViewModel.class, "showCompletedActionsFromCountButton", "showCompletedActionsFromCountButton()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).showCompletedActionsFromCountButton();
        return Unit.INSTANCE;
    }
}
