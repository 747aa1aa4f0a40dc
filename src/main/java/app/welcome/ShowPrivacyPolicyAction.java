package app.welcome;

import bp.Unit;

import mp.Function0;

import np.h_2;

import app.welcome2.WelcomeViewModel;

/**
 * Click target for the privacy link. It forwards to the view model it was bound with.
 */
public final class ShowPrivacyPolicyAction extends h_2 implements Function0 {

    public ShowPrivacyPolicyAction(WelcomeViewModel handler) {
        super(0, handler, WelcomeViewModel.class, "showPrivacyPolicy", "showPrivacyPolicy()V", 0);
    }

    @Override
    public final Object invoke() {
        ((WelcomeViewModel)this.h).showPrivacyPolicy();
        return Unit.INSTANCE;
    }

}
