/*
 * Function reference to a WelcomeFragment's Google sign-in, used by the fragment as the click
 * handler for its Google view.
 */
package app.welcome;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import app.auth.GoogleAuthenticator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthWithGoogleAction extends FunctionReferenceImpl implements Function0 {

    public AuthWithGoogleAction(Object author) {
        super(0, author, WelcomeFragment.class, "authWithGoogle", "authWithGoogle()V", 0);
    }

    /**
     * Starts Google sign-in from the host activity and routes the result to
     * GoogleTokenHandler.
     */
    @Override
    public final Object invoke() {
        WelcomeFragment fragment = (WelcomeFragment) this.receiver;
        // Reading the lazy value resolves the authenticator from Koin on the first click and
        // returns the same instance afterwards.
        GoogleAuthenticator authenticator = (GoogleAuthenticator) fragment.googleAuth.getValue();
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click must arrive while the fragment is attached.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        authenticator.startSignIn(activity, new GoogleTokenHandler(fragment));

        return Unit.INSTANCE;
    }

}
