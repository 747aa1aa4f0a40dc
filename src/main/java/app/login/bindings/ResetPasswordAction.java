package app.login.bindings;

import app.login.EmailEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Click target for the reset button: EmailEntryViewModel.onBackClicked is the member that sends
 * the reset for the entered email.
 */
public final class ResetPasswordAction extends FunctionReferenceImpl implements Function0 {

    public ResetPasswordAction(EmailEntryViewModel handler) {
        // The name and signature strings must match onBackClicked; the reference reports them as
        // its target, so a rename has to update both.
        super(0, handler, EmailEntryViewModel.class, "onBackClicked", "onBackClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        ((EmailEntryViewModel) this.receiver).onBackClicked();
        return Unit.INSTANCE;
    }
}
