package app.welcome;

import bp.Unit;

import com.facebook.login.widget.LoginButton;

import app.auth.FacebookAuthenticator;
import app.binding.LoginScreenBinding;

import mp.Function0;

import np.Intrinsics;
import np.h_2;

/**
 * Starts Facebook auth using the binding's login button.
 */
public final class AuthWithFacebookAction extends h_2 implements Function0 {

    public AuthWithFacebookAction(Object author) {
        super(0, author, WelcomeFragment.class, "authWithFacebook", "authWithFacebook()V", 0);
    }

    @Override
    public final Object invoke() {
        WelcomeFragment fragment = (WelcomeFragment)this.h;
        FacebookAuthenticator authenticator = ((FacebookAuthenticator)fragment.facebookAuth.getValue());
        b6.a_2 binding = fragment.binding;
        // The binding must still be set when the click arrives, or this check throws. Results are
        // routed to EmailChangedHandler.
        Intrinsics.c(binding);
        LoginButton button = ((LoginScreenBinding) binding).facebookButton;
        Intrinsics.e(button, "binding.facebookLoginButton");
        authenticator.startAuth(button, new EmailChangedHandler(fragment));

        return Unit.INSTANCE;
    }

}
