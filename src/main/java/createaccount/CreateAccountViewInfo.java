/*
 * Immutable input for account creation holding first name, email and password, with equality,
 * hashing and text output based on all three.
 */
package createaccount;

import app.domain.HashCombiner;
import app.domain.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountViewInfo {
    public final String email;
    public final String firstName;
    public final String password;

    public CreateAccountViewInfo(String firstName, String email, String password) {
        // Only firstName and email are checked for null here; password is stored as given.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(email, "email");
        this.firstName = firstName;
        this.email = email;
        this.password = password;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAccountViewInfo)) {
            return false;
        }
        CreateAccountViewInfo createAccountViewInfo = (CreateAccountViewInfo) other;
        // Compares all three fields with the null-safe areEqual, and all must match.
        return Intrinsics.areEqual(this.firstName, createAccountViewInfo.firstName) && Intrinsics.areEqual(this.email, createAccountViewInfo.email) && Intrinsics.areEqual(this.password, createAccountViewInfo.password);
    }

    public final int hashCode() {
        // Hashes the first name's hash times 31 combined with email, then adds the password's
        // hash.
        return this.password.hashCode() + HashCombiner.combineHash(this.email, this.firstName.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateAccountViewInfo(firstName=");
        sb.append(this.firstName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        return StringBuilders.appendSuffixed(sb, this.password, ')');
    }
}
