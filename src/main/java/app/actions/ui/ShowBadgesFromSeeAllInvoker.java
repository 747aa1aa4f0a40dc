/*
 * A Function0 bound to one ProfileViewModel at construction. Each invoke calls
 * showBadgesFromSeeAll on it and returns Unit, so a click handler can take it as a plain callback.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowBadgesFromSeeAllInvoker extends FunctionReferenceImpl implements Function0 {
    public ShowBadgesFromSeeAllInvoker(ProfileViewModel owner) {
        super(0, owner, ProfileViewModel.class, "showBadgesFromSeeAll", "showBadgesFromSeeAll()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).showBadgesFromSeeAll();
        return Unit.INSTANCE;
    }
}
