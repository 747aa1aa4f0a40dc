/*
 * Wraps CreateAccountViewModel.submit as a no-argument Kotlin function for click handlers that
 * expect a Function0. Each invoke calls submit on the held view model and returns Unit.
 */
package listeners;

import createaccount.CreateAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Click target for the create-account continue button: submits the form.
 */
public final class ContinueClickAction extends FunctionReferenceImpl implements Function0 {

    public ContinueClickAction(CreateAccountViewModel handler) {
        super(0, handler, CreateAccountViewModel.class, "submit", "submit()V", 0);
    }

    @Override
    public final Object invoke() {
        ((CreateAccountViewModel) this.receiver).submit();
        return Unit.INSTANCE;
    }
}
