/*
 * Two constants, BE_DISABLE_SIGNING and BE_USERS_KEYS, that select a signing mode.
 */
package app.actions3;

public enum BetaSigningMode {

    BE_DISABLE_SIGNING,

    BE_USERS_KEYS
}
