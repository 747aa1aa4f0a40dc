/*
 * Four constants for sign-in methods: password plus three providers.
 */
package app.domain;

public enum LoginProvider {
    PASSWORD,
    GOOGLE,
    FACEBOOK,
    APPLE
}
