/*
 * Three outcomes for a password change check, NONE meaning no error.
 */
package app.domain;

public enum PasswordError {
    CURRENT_PASSWORD_WRONG,
    NEW_PASSWORD_INVALID,
    NONE
}
