package app.login.bindings;

import app.login.EmailEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Click target for the back button: goes back through the view model it was bound with.
 */
public final class GoBackAction extends FunctionReferenceImpl implements Function0 {

    public GoBackAction(EmailEntryViewModel handler) {
        // These name and signature strings are what the reference reports as its target; renaming
        // goBack needs both changed.
        super(0, handler, EmailEntryViewModel.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((EmailEntryViewModel) this.receiver).goBack();
        return Unit.INSTANCE;
    }
}
