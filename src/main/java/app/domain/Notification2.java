/*
 * Immutable notification record whose title and subtitle are fixed text set by the constructor, so
 * only id and isDismissible vary between instances. equals and hashCode still cover all four
 * fields, in the order id, title, subtitle, isDismissible.
 */
package app.domain;

import app.domain.StringBuilders;
import app.domain.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class Notification2 {
	public final String id;
	public final boolean isDismissible;
	public final String subtitle;
	public final String title;

	/**
	 * id is not null-checked. equals tolerates a null id through Intrinsics.areEqual, but hashCode
	 * calls id.hashCode() directly.
	 */
	public Notification2(String id, boolean isDismissible) {
		this.id = id;
		this.title = "Just 14 days remaining in your free trial period.";
		this.subtitle = "Upgrade now to keep earning leaves for your project";
		this.isDismissible = isDismissible;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Notification2)) {
			return false;
		}
		Notification2 notification2 = (Notification2) obj;
		if (!Intrinsics.areEqual(this.id, notification2.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, notification2.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.subtitle, notification2.subtitle)) {
			return false;
		}
		return this.isDismissible == notification2.isDismissible;
	}

	@Override
	public final int hashCode() {
		int combineHash = HashCombiner.combineHash(this.subtitle, HashCombiner.combineHash(this.title, this.id.hashCode() * 31, 31), 31);
		boolean dismissible = this.isDismissible;
		// The boolean adds 1 when true and 0 when false, and the following if leaves a 1 as 1. Two
		// notifications that differ only in isDismissible therefore hash exactly one apart.
		int i = dismissible ? 1 : 0;
		if (i != 0) {
			i = 1;
		}
		return combineHash + i;
	}

	@Override
	public final String toString() {
		// The text is labelled Notification, not Notification2.
		StringBuilder sb = new StringBuilder("Notification(id=");
		sb.append(this.id);
		sb.append(", title=");
		sb.append(this.title);
		sb.append(", subtitle=");
		sb.append(this.subtitle);
		sb.append(", isDismissible=");
		return StringBuilders.appendSuffixed(sb, this.isDismissible, ')');
	}
}
