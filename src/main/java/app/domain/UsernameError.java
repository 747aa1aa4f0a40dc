/*
 * Three outcomes for a username check, NONE meaning no error.
 */
package app.domain;

public enum UsernameError {
    USERNAME_EXISTS,
    USERNAME_NOT_VALID,
    NONE
}
