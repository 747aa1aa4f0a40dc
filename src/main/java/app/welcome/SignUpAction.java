package app.welcome;

import bp.Unit;

import mp.Function0;

import np.h_2;

import app.welcome2.WelcomeViewModel;

/**
 * Click target that calls signUp on the view model it was bound with.
 */
public final class SignUpAction extends h_2 implements Function0 {

    public SignUpAction(WelcomeViewModel handler) {
        super(0, handler, WelcomeViewModel.class, "signUp", "signUp()V", 0);
    }

    @Override
    public final Object invoke() {
        ((WelcomeViewModel) this.h).signUp();
        return Unit.INSTANCE;
    }

}
