/*
 * Function reference that forwards a tap on the terms link to the given WelcomeViewModel's
 * showTermsOfUse and returns Unit.
 */
package app.welcome;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.welcome2.WelcomeViewModel;

public final class ShowTermsOfUseAction extends FunctionReferenceImpl implements Function0 {

    public ShowTermsOfUseAction(WelcomeViewModel handler) {
        super(0, handler, WelcomeViewModel.class, "showTermsOfUse", "showTermsOfUse()V", 0);
    }

    @Override
    public final Object invoke() {
        ((WelcomeViewModel)this.receiver).showTermsOfUse();
        return Unit.INSTANCE;
    }

}
