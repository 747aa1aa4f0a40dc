/*
 * Lets the view model's count-button handler be passed around as a callback. The receiver is fixed
 * when the object is built and cast back on every invoke, so it must stay a ProfileViewModel.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound Function0 calling showRenraRioFromCountButton on the given view model; returns Unit.
 */
public final class ShowLedgerFromCountInvoker extends FunctionReferenceImpl implements Function0 {
    public ShowLedgerFromCountInvoker(ProfileViewModel owner) {
        // Arity 0 and the JVM signature showRenraRioFromCountButton()V are reference metadata;
        // invoke calls the method directly rather than through them.
        super(0, owner, ProfileViewModel.class, "showRenraRioFromCountButton", "showRenraRioFromCountButton()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).showRenraRioFromCountButton();
        return Unit.INSTANCE;
    }
}
