/*
 * Holds a user profile as immutable fields, with value equality and hashing over all six. imageUrl
 * is the only field that may be null, because the other four strings are checked in the
 * constructor.
 */
package app.domain;

import app.domain.StringBuilders;
import app.domain.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class User {
	public final String id;
	public final String username;
	public final String location;
	public final String imageUrl;
	public final String nameInitials;
	public final boolean isPremium;

	public User(String id, String username, String location, String imageUrl, String nameInitials, boolean isPremium) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(username, "username");
		Intrinsics.checkNotNullParameter(location, "location");
		Intrinsics.checkNotNullParameter(nameInitials, "nameInitials");
		this.id = id;
		this.username = username;
		this.location = location;
		this.imageUrl = imageUrl;
		this.nameInitials = nameInitials;
		this.isPremium = isPremium;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof User)) {
			return false;
		}
		User user = (User) obj;
		if (!Intrinsics.areEqual(this.id, user.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.username, user.username)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.location, user.location)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.imageUrl, user.imageUrl)) {
			return false;
		}
		return Intrinsics.areEqual(this.nameInitials, user.nameInitials) && this.isPremium == user.isPremium;
	}

	@Override
	public final int hashCode() {
		// Folds id, username and location in that order, with each step seeded by the previous
		// result, before imageUrl joins.
		int partialHash = HashCombiner.combineHash(this.location, HashCombiner.combineHash(this.username, this.id.hashCode() * 31, 31), 31);
		String imageUrl = this.imageUrl;
		// A null imageUrl contributes 0, consistent with equals treating two null imageUrls as
		// equal. The sum is multiplied by 31 before nameInitials is folded in.
		int combineHash = HashCombiner.combineHash(this.nameInitials, (partialHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31);
		boolean premium = this.isPremium;
		// isPremium adds 1 when true and 0 otherwise, and the if keeps that 1 unchanged.
		int i = premium ? 1 : 0;
		if (i != 0) {
			i = 1;
		}
		return combineHash + i;
	}

	@Override
	public final String toString() {
		// Lists the fields in declaration order, for example User(id=u1, ..., imageUrl=null, ...,
		// isPremium=false).
		StringBuilder sb = new StringBuilder("User(id=");
		sb.append(this.id);
		sb.append(", username=");
		sb.append(this.username);
		sb.append(", location=");
		sb.append(this.location);
		sb.append(", imageUrl=");
		sb.append(this.imageUrl);
		sb.append(", nameInitials=");
		sb.append(this.nameInitials);
		sb.append(", isPremium=");
		return StringBuilders.appendSuffixed(sb, this.isPremium, ')');
	}
}
