/*
 * Runs Facebook login for one caller at a time and reports the access token as a string. startAuth
 * either answers at once from an unexpired cached token, or stores the callback in pendingCallback
 * and clicks the login button. The SDK then completes the flow through the result the host passes
 * to onActivityResult, which reaches the registered FacebookCallback. Every outcome clears
 * pendingCallback before invoking it; cancel and error deliver null.
 */
package app.auth;

import android.content.Intent;

import kotlin.collections.CollectionsKt;
import logging.LoggingKt;

import kotlin.Unit;

import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;

import java.util.Date;

import com.facebook.internal.CallbackManagerImpl;

import kotlin.jvm.functions.Function1;

import com.facebook.login.LoginResult;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;

public final class FacebookAuthenticatorImpl implements FacebookAuthenticator {
    /**
     * One manager for the lifetime of this object; the same instance must receive onActivityResult
     * and be registered on the button.
     */
    public final CallbackManagerImpl callbackManager;

    /**
     * Non-null while a login started by startAuth awaits its result; a second startAuth in that
     * state throws.
     */
    public Function1<? super String, Unit> pendingCallback;

    public FacebookAuthenticatorImpl() {
        this.callbackManager = new CallbackManagerImpl();
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        this.callbackManager.onActivityResult(n, n2, intent);
    }

    @Override
    public final void startAuth(final LoginButton loginButton, final Function1<? super String, Unit> pendingCallback) {
        if (this.pendingCallback == null) {
            String s;
            final AccessToken currentAccessToken = AccessToken.Companion.getCurrentAccessToken();
            // A token counts as usable only if one exists and the current time is not after its
            // expiry; this cached path never touches pendingCallback.
            if (currentAccessToken != null && !new Date().after(currentAccessToken.getExpires())) {
                s = currentAccessToken.getToken();
            }
            else {
                s = null;
            }
            if (s != null) {
                pendingCallback.invoke(s);
            }
            else {
                this.pendingCallback = (Function1<? super String, Unit>)pendingCallback;
                loginButton.setPermissions(CollectionsKt.listOf("email"));
                final FacebookCallback<LoginResult> facebookCallback = (FacebookCallback<LoginResult>)new FacebookCallback<LoginResult>() {
                    public final void onCancel() {
                        final RuntimeException ex = new RuntimeException("Facebook login canceled");
                        final FacebookAuthenticatorImpl facebookAuthenticatorImpl = FacebookAuthenticatorImpl.this;
                        LoggingKt.logWarning("Facebook signup error", (Throwable)ex);
                        final Function1<? super String, Unit> pendingCallback = facebookAuthenticatorImpl.pendingCallback;
                        // Cleared before invoking so the callback may start a new login without
                        // hitting the in-progress check.
                        facebookAuthenticatorImpl.pendingCallback = null;
                        if (pendingCallback != null) {
                            pendingCallback.invoke(null);
                        }
                    }

                    public final void onError(final FacebookException ex) {
                        final FacebookAuthenticatorImpl facebookAuthenticatorImpl = FacebookAuthenticatorImpl.this;
                        LoggingKt.logWarning("Facebook signup error", (Throwable)ex);
                        final Function1<? super String, Unit> pendingCallback = facebookAuthenticatorImpl.pendingCallback;
                        facebookAuthenticatorImpl.pendingCallback = null;
                        if (pendingCallback != null) {
                            pendingCallback.invoke(null);
                        }
                    }

                    public final void onSuccess(final LoginResult loginResult) {
                        final FacebookAuthenticatorImpl facebookAuthenticatorImpl = FacebookAuthenticatorImpl.this;
                        final Function1<? super String, Unit> pendingCallback = facebookAuthenticatorImpl.pendingCallback;
                        facebookAuthenticatorImpl.pendingCallback = null;
                        if (pendingCallback != null) {
                            // Delivers the token from the fresh login result rather than any
                            // cached one.
                            pendingCallback.invoke(loginResult.getAccessToken().getToken());
                        }
                    }
                };
                // Registered on the button, which hands it to its LoginManager under the SDK's
                // request code, so onActivityResult routes the result here.
                loginButton.registerCallback(this.callbackManager, facebookCallback);
                // The click starts the SDK login flow; the result arrives later, so startAuth
                // returns without waiting.
                loginButton.performClick();
                return;
            }
            return;
        }
        // Reached only when a login is still pending; the new callback is neither stored nor
        // called.
        throw new IllegalStateException("Cannot auth with Facebook with Facebook auth in progress");
    }
}
