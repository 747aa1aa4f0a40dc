// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth):
// only the id token the app reads.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String idToken;

    /**
     * Public only in this stub; play-services-auth builds accounts itself.
     */
    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
