/*
 * Pairs a message string with a list of IntRange values and gives the pair value equality over
 * both parts.
 */
package app.domain;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class ImpactMessage {
	public final List<IntRange> boldRanges;
	public final String message;

	/**
	 * Neither argument is null-checked. equals copes with nulls through Intrinsics.areEqual, but
	 * hashCode dereferences both fields directly.
	 */
	public ImpactMessage(String message, List<IntRange> boldRanges) {
		this.message = message;
		this.boldRanges = boldRanges;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ImpactMessage)) {
			return false;
		}
		ImpactMessage impactMessage = (ImpactMessage) obj;
		return Intrinsics.areEqual(this.message, impactMessage.message) && Intrinsics.areEqual(this.boldRanges, impactMessage.boldRanges);
	}

	@Override
	public final int hashCode() {
		// The message hash is weighted by 31 and the list hash is added: with a message hash of 1
		// and a list hash of 5, the result is 36.
		return this.boldRanges.hashCode() + (this.message.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return StringBuilders.appendSuffixed(new StringBuilder("ImpactMessage(message=").append(this.message).append(", boldRanges="), this.boldRanges, ')');
	}
}
