/*
 * Three outcomes for an email check, NONE meaning no error.
 */
package app.domain;

public enum EmailError {
    EMAIL_EXISTS,
    EMAIL_NOT_VALID,
    NONE
}
