/*
 * Click action bound to a WelcomeFragment that starts Facebook login. It takes the fragment's
 * lazily injected Facebook authenticator and the LoginButton from the current view binding. It
 * passes both to startAuth, together with a handler for the resulting token.
 */
package app.welcome;

import kotlin.Unit;

import com.facebook.login.widget.LoginButton;

import app.auth.FacebookAuthenticator;
import app.binding.LoginScreenBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthWithFacebookAction extends FunctionReferenceImpl implements Function0 {

    public AuthWithFacebookAction(Object author) {
        // The receiver is the fragment. The name and signature strings only describe the
        // referenced method for reflection.
        super(0, author, WelcomeFragment.class, "authWithFacebook", "authWithFacebook()V", 0);
    }

    @Override
    public final Object invoke() {
        WelcomeFragment fragment = (WelcomeFragment)this.receiver;
        // Reading the lazy value creates the authenticator through Koin on the first click and
        // reuses it afterwards.
        FacebookAuthenticator authenticator = ((FacebookAuthenticator)fragment.facebookAuth.getValue());
        androidx.viewbinding.ViewBinding binding = fragment.binding;
        // The binding must still be set when the click arrives, or this check throws. Results are
        // routed to FacebookTokenHandler.
        Intrinsics.checkNotNull(binding);
        LoginButton button = ((LoginScreenBinding) binding).facebookButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.facebookLoginButton");
        authenticator.startAuth(button, new FacebookTokenHandler(fragment));

        return Unit.INSTANCE;
    }

}
