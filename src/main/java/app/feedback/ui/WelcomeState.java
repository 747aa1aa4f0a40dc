/*
 * Enum of three welcome states: live, beta and disabled.
 */
package app.feedback.ui;

public enum WelcomeState {
    LIVE,
    BETA,
    DISABLED
}
