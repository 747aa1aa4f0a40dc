/*
 * Carries the two strings entered for a log-in as one immutable value with field-wise equality.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the field values passed when logging in.
 *
 * @property userNameOrEmail The value of the username or email field
 * @property password The value of the password field
 */
public final class LogInViewInfo {

    public final String userNameOrEmail;
    public final String password;

    public LogInViewInfo(
            String userNameOrEmail,
            String password
    ) {
        super();
        // Only userNameOrEmail is checked for null; password is stored as given. hashCode calls
        // password.hashCode, so the password must be non-null as well.
        Intrinsics.checkNotNullParameter(userNameOrEmail, "userNameOrEmail");
        this.userNameOrEmail = userNameOrEmail;
        this.password = password;
    }


    @Override
    public String toString() {
        // The result includes the password value as entered, as well as the username or email.
        return new StringBuilder()
                .append("LogInViewInfo(")
                .append("userNameOrEmail")
                .append('=')
                .append(this.userNameOrEmail)
                .append(", password")
                .append('=')
                .append(this.password)
                .append(')')
                .toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LogInViewInfo)) {
            return false;
        } else {
            LogInViewInfo that = (LogInViewInfo) o;
            // areEqual compares both strings by content and accepts nulls, so equal inputs make
            // equal instances.
            return Intrinsics.areEqual(
                    this.userNameOrEmail,
                    that.userNameOrEmail)
                    && Intrinsics.areEqual(this.password, that.password
            );
        }
    }

    @Override
    public int hashCode() {
        // With username hash 2 and password hash 3, this gives 2*31+3 = 65.
        return (this.userNameOrEmail.hashCode() * 31) + this.password.hashCode();
    }
}
