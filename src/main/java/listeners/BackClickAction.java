package listeners;

import createaccount.CreateAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Click target for the create-account back button: goes back through the view model.
 */
public final class BackClickAction extends FunctionReferenceImpl implements Function0 {

    public BackClickAction(CreateAccountViewModel handler) {
        // Arity 0 and the goBack name and signature describe the reference; the view model is its
        // bound receiver.
        super(0, handler, CreateAccountViewModel.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((CreateAccountViewModel) this.receiver).goBack();
        // Function0 must return a value; Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
