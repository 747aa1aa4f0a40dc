/*
 * Lets the view model's see-all handler travel as a plain callback. The receiver passed at
 * construction is cast back to ProfileViewModel on each invoke, which calls the method once.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound Function0 calling showRenraRioFromSeeAll on the given view model; returns Unit.
 */
public final class ShowLedgerFromSeeAllInvoker extends FunctionReferenceImpl implements Function0 {
    public ShowLedgerFromSeeAllInvoker(ProfileViewModel owner) {
        // The name and descriptor passed here are reference metadata only; invoke calls
        // showRenraRioFromSeeAll directly.
        super(0, owner, ProfileViewModel.class, "showRenraRioFromSeeAll", "showRenraRioFromSeeAll()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).showRenraRioFromSeeAll();
        return Unit.INSTANCE;
    }
}
