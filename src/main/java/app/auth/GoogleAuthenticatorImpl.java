/*
 * Runs Google sign-in for one caller at a time and reports the account's ID token. startSignIn
 * stores the callback and signs the client out; once that finishes, GoogleSignInLauncher starts
 * the sign-in intent with request code 60613. The host must pass the result to onActivityResult,
 * which clears pendingCallback and delivers the token, or null on failure.
 */
package app.auth;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import logging.LoggingKt;

import kotlin.Unit;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAuthenticatorImpl implements GoogleAuthenticator {
    public Function1<? super String, Unit> pendingCallback;

    public GoogleAuthenticatorImpl(final Application application) {
        // The application is only checked for null and is not kept.
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void onActivityResult(final int n, final Intent intent) {
        // Results for other request codes are ignored; this value must match the one
        // GoogleSignInLauncher uses.
        if (n != 60613) {
            return;
        }
        final Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(intent);
        Intrinsics.checkNotNullExpressionValue((Object)signedInAccountFromIntent, "getSignedInAccountFromIntent(data)");
        try {
            // getResult throws ApiException when sign-in failed, which sends control to the catch
            // block.
            final GoogleSignInAccount result = signedInAccountFromIntent.getResult(ApiException.class);
            final Function1<? super String, Unit> pendingCallback = this.pendingCallback;
            this.pendingCallback = null;
            if (pendingCallback != null) {
                String idToken;
                if (result == null) {
                    idToken = null;
                }
                else {
                    idToken = result.getIdToken();
                }
                pendingCallback.invoke(idToken);
                return;
            }
            // Reached when a result arrives with no pending callback, for example a second result
            // after the first was delivered.
            throw new IllegalStateException("Undeliverable GoogleSignInAccount result");
        }
        catch (ApiException e) {
            // Failures are logged and reported to the caller as a null token.
            LoggingKt.logWarning("Google signup error", (Throwable)e);
            final Function1<? super String, Unit> pendingCallback2 = this.pendingCallback;
            this.pendingCallback = null;
            if (pendingCallback2 != null) {
                pendingCallback2.invoke(null);
                return;
            }
            throw new IllegalStateException("Undeliverable GoogleSignInAccount result");
        }
    }

    @Override
    public final void startSignIn(final FragmentActivity fragmentActivity, final Function1 pendingCallback) {
        if (this.pendingCallback == null) {
            // Stored before the flow starts and kept until onActivityResult sees request code
            // 60613, so further calls throw until then.
            this.pendingCallback = pendingCallback;
            final GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().requestProfile().build();
            Intrinsics.checkNotNullExpressionValue((Object)build, "Builder(GoogleSignInOpti\u2026le()\n            .build()");
            final GoogleSignInClient client = GoogleSignIn.getClient(fragmentActivity, build);
            Intrinsics.checkNotNullExpressionValue((Object)client, "getClient(activity, getSignInOptions())");
            // The sign-in intent is launched from the completion listener, so it starts only after
            // signOut finishes, whether or not signOut succeeded.
            client.signOut().addOnCompleteListener(new GoogleSignInLauncher(fragmentActivity, client));
            return;
        }
        throw new IllegalStateException("Cannot auth with Google with Google auth in progress");
    }
}
