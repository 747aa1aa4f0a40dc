package agency.five.getgreen.androidApp.screen.login;

import np.l_2;

public final class InitialEmailProvider extends l_2 implements mp.a_2 {
    public final ForgotPasswordFragment fragment;

    public InitialEmailProvider(ForgotPasswordFragment forgotPasswordFragment) {
        super(0);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Object invoke() {
        // requireArguments() throws when no arguments were set; a missing INITIAL_EMAIL_KEY yields
        // a null string.
        return ji.a_2.m(this.fragment.requireArguments().getString("INITIAL_EMAIL_KEY"));
    }
}
