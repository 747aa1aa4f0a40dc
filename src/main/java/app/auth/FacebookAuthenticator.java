/*
 * Facebook login contract: startAuth hands a token string, or null, to the callback, and
 * onActivityResult takes the host's activity results.
 */
package app.auth;

import android.content.Intent;

import kotlin.Unit;

import com.facebook.login.widget.LoginButton;

import kotlin.jvm.functions.Function1;

public interface FacebookAuthenticator {
    void onActivityResult(final int p0, final int p1, final Intent p2);

    void startAuth(final LoginButton p0, final Function1<? super String, Unit> p1);
}
