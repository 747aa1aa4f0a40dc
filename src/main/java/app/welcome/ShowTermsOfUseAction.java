package app.welcome;

import bp.Unit;

import mp.Function0;

import np.h_2;

import app.welcome2.WelcomeViewModel;

/**
 * Click target for the terms link. It forwards to the view model it was bound with.
 */
public final class ShowTermsOfUseAction extends h_2 implements Function0 {

    public ShowTermsOfUseAction(WelcomeViewModel handler) {
        super(0, handler, WelcomeViewModel.class, "showTermsOfUse", "showTermsOfUse()V", 0);
    }

    @Override
    public final Object invoke() {
        ((WelcomeViewModel)this.h).showTermsOfUse();
        return Unit.INSTANCE;
    }

}
