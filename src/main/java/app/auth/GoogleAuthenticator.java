/*
 * Google sign-in contract: startSignIn reports an ID token or null, and onActivityResult receives
 * the host's activity results.
 */
package app.auth;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public interface GoogleAuthenticator {
    void onActivityResult(final int p0, final Intent p1);

    void startSignIn(final FragmentActivity p0, final Function1 p1);
}
