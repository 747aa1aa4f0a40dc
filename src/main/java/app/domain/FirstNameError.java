/*
 * Two outcomes for a first-name check, NONE meaning no error.
 */
package app.domain;

public enum FirstNameError {
    FIRST_NAME_NOT_VALID,
    NONE
}
