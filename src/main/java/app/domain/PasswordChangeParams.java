/*
 * Carries a current and a new password as one non-null pair, with value equality over both
 * strings. The hash weights currentPassword by 31 and adds newPassword's hash, so the order of the
 * two values matters.
 */
package app.domain;

import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeParams {
	public final String currentPassword;
	public final String newPassword;

	public PasswordChangeParams(String currentPassword, String newPassword) {
		Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
		Intrinsics.checkNotNullParameter(newPassword, "newPassword");
		this.currentPassword = currentPassword;
		this.newPassword = newPassword;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PasswordChangeParams)) {
			return false;
		}
		PasswordChangeParams passwordChangeParams = (PasswordChangeParams) obj;
		return Intrinsics.areEqual(this.currentPassword, passwordChangeParams.currentPassword) && Intrinsics.areEqual(this.newPassword, passwordChangeParams.newPassword);
	}

	@Override
	public final int hashCode() {
		// With currentPassword hashing to 2 and newPassword hashing to 7, the result is 7 + 2 * 31
		// = 69.
		return this.newPassword.hashCode() + (this.currentPassword.hashCode() * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("PasswordChangeParams(currentPassword=");
		sb.append(this.currentPassword);
		sb.append(", newPassword=");
		return StringBuilders.appendSuffixed(sb, this.newPassword, ')');
	}
}
