package app.welcome;

import androidx.fragment.app.n_2;

import bp.Unit;

import app.auth.GoogleAuthenticator;

import mp.Function0;

import np.Intrinsics;
import np.h_2;

public final class AuthWithGoogleAction extends h_2 implements Function0 {

    public AuthWithGoogleAction(Object author) {
        super(0, author, WelcomeFragment.class, "authWithGoogle", "authWithGoogle()V", 0);
    }

    /**
     * Starts Google sign-in from the host activity and routes the result to
     * PasswordChangedHandler.
     */
    @Override
    public final Object invoke() {
        WelcomeFragment fragment = (WelcomeFragment) this.h;
        GoogleAuthenticator authenticator = (GoogleAuthenticator) fragment.googleAuth.getValue();
        // Throws if the fragment is detached when the click is handled.
        n_2 activity = fragment.requireActivity();
        Intrinsics.e(activity, "requireActivity()");
        authenticator.startSignIn(activity, new PasswordChangedHandler(fragment));

        return Unit.INSTANCE;
    }

}
