package app.welcome;

import bp.Unit;

import mp.Function0;

import np.h_2;

import app.welcome2.WelcomeViewModel;

/**
 * Click target that calls logIn on the view model it was bound with.
 */
public final class LogInAction extends h_2 implements Function0 {

    public LogInAction(WelcomeViewModel handler) {
        super(0, handler, WelcomeViewModel.class, "logIn", "logIn()V", 0);
    }

    @Override
    public final Object invoke() {
        ((WelcomeViewModel) this.h).logIn();
        return Unit.INSTANCE;
    }

}
