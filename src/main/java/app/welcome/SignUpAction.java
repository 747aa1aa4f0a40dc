/*
 * Function reference that forwards a click to the given WelcomeViewModel's signUp and returns
 * Unit. The receiver is fixed when the action is constructed.
 */
package app.welcome;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.welcome2.WelcomeViewModel;

public final class SignUpAction extends FunctionReferenceImpl implements Function0 {

    public SignUpAction(WelcomeViewModel handler) {
        super(0, handler, WelcomeViewModel.class, "signUp", "signUp()V", 0);
    }

    @Override
    public final Object invoke() {
        ((WelcomeViewModel) this.receiver).signUp();
        return Unit.INSTANCE;
    }

}
