/*
 * Function reference that forwards a tap on the privacy-policy link to the given
 * WelcomeViewModel's showPrivacyPolicy and returns Unit.
 */
package app.welcome;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.welcome2.WelcomeViewModel;

public final class ShowPrivacyPolicyAction extends FunctionReferenceImpl implements Function0 {

    public ShowPrivacyPolicyAction(WelcomeViewModel handler) {
        super(0, handler, WelcomeViewModel.class, "showPrivacyPolicy", "showPrivacyPolicy()V", 0);
    }

    @Override
    public final Object invoke() {
        ((WelcomeViewModel)this.receiver).showPrivacyPolicy();
        return Unit.INSTANCE;
    }

}
