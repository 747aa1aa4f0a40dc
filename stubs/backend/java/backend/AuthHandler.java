// Stand-in for the app's own REST backend: accounts and tokens (sign-up, log-in with a password or
// a provider, token refresh, password reset and change, account removal).
package backend;

import agency.five.getgreen.shared.network.model.account.AuthenticationResponse;
import agency.five.getgreen.shared.network.model.account.LogInBody;
import agency.five.getgreen.shared.network.model.account.OAuthBody;
import agency.five.getgreen.shared.network.model.account.RefreshTokenBody;
import agency.five.getgreen.shared.network.model.account.ResetPasswordBody;
import agency.five.getgreen.shared.network.model.account.SignUpBody;
import agency.five.getgreen.shared.network.model.settings.PasswordChangeBody;

final class AuthHandler {
    private final Store store;

    AuthHandler(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.route("POST", "/account/register", false, call -> {
            SignUpBody body = call.body(SignUpBody.Companion.serializer());
            call.respond(AuthenticationResponse.Companion.serializer(),
                    store.register(body.username, body.email, body.password, body.partnerId));
        });
        backend.route("POST", "/auth/login", false, call -> {
            LogInBody body = call.body(LogInBody.Companion.serializer());
            call.respond(AuthenticationResponse.Companion.serializer(), store.logIn(body.usernameOrEmail, body.password));
        });
        // Sign-up and log-in through a provider are the same call: the first one creates the account.
        backend.route("POST", "/auth/oauth/{provider}", false, call -> {
            OAuthBody body = call.body(OAuthBody.Companion.serializer());
            call.respond(AuthenticationResponse.Companion.serializer(), store.logInWithProvider(call.param("provider"),
                    body.idToken, body.accessToken, body.firstName, body.lastName, body.partnerId));
        });
        backend.route("POST", "/auth/refresh-token", false, call -> {
            RefreshTokenBody body = call.body(RefreshTokenBody.Companion.serializer());
            call.respond(AuthenticationResponse.Companion.serializer(), store.refresh(body.refreshToken));
        });
        backend.route("POST", "/account/reset-password", false, call -> {
            store.requestPasswordReset(call.body(ResetPasswordBody.Companion.serializer()).email);
            call.noContent();
        });
        backend.route("POST", "/account/update-password", true, call -> {
            PasswordChangeBody body = call.body(PasswordChangeBody.Companion.serializer());
            store.changePassword(call.user, body.oldPassword, body.newPassword);
            call.noContent();
        });
        backend.route("DELETE", "/account/purge", true, call -> {
            store.delete(call.user);
            call.noContent();
        });
    }
}
