package app.login;

/**
 * Identifies which log-in field gained focus, passed to onFieldFocused.
 */
public enum LogInField {
    /**
     * Represents an email or a username field.
     */
    USERNAME_OR_EMAIL,
    /**
     * Represents a password field.
     */
    PASSWORD;


    LogInField() {}
}
