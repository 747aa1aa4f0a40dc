/*
 * Represents a mission's state as one of three final subclasses of an abstract base, each
 * identified by a non-null id returned from getId. Active and Inactive hold only the id, so two
 * instances of the same kind with equal ids are equal and hash to the id's own hash. Completed
 * adds a count and a completion date, and its equals and hashCode cover all three values.
 * Different kinds are never equal, even when they share an id.
 */
package app.domain;

import app.items.HashUtils;
import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;

public abstract class MissionStatus {

	public static final class Active extends MissionStatus {
		public final String id;

		public Active(String id) {
			Intrinsics.checkNotNullParameter(id, "id");
			this.id = id;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Active)) {
				return false;
			}
			Active active = (Active) obj;
			return Intrinsics.areEqual(this.id, active.id);
		}

		@Override
		public final String getId() {
			return this.id;
		}

		@Override
		public final int hashCode() {
			// Uses the id hash directly, which matches equals, since equals compares nothing else.
			return this.id.hashCode();
		}

		@Override
		public final String toString() {
			return StringBuilders.appendSuffixed(new StringBuilder("Active(id="), this.id, ')');
		}
	}

	public static final class Completed extends MissionStatus {
		public final int completedCount;
		public final LocalDate completedDate;
		public final String id;

		/**
		 * completedDate is not null-checked. equals and toString handle a null date, but hashCode
		 * calls completedDate.hashCode() directly.
		 */
		public Completed(String id, int completedCount, LocalDate completedDate) {
			Intrinsics.checkNotNullParameter(id, "id");
			this.id = id;
			this.completedCount = completedCount;
			this.completedDate = completedDate;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Completed)) {
				return false;
			}
			Completed completed = (Completed) obj;
			if (!Intrinsics.areEqual(this.id, completed.id)) {
				return false;
			}
			return this.completedCount == completed.completedCount && Intrinsics.areEqual(this.completedDate, completed.completedDate);
		}

		@Override
		public final String getId() {
			return this.id;
		}

		@Override
		public final int hashCode() {
			// Folds id, then completedCount through HashUtils.combineHash, then adds the date's
			// hash last; an id hashing to 3 gives a seed of 93.
			int hashCode = this.id.hashCode() * 31;
			return this.completedDate.hashCode() + HashUtils.combineHash(this.completedCount, hashCode, 31);
		}

		@Override
		public final String toString() {
			// Produces text such as Completed(id=m1, completedCount=2, completedDate=null) by
			// plain concatenation.
			return "Completed(id=" + this.id + ", completedCount=" + this.completedCount + ", completedDate=" + this.completedDate + ")";
		}
	}

	public static final class Inactive extends MissionStatus {
		public final String id;

		public Inactive(String id) {
			Intrinsics.checkNotNullParameter(id, "id");
			this.id = id;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Inactive)) {
				return false;
			}
			Inactive inactive = (Inactive) obj;
			return Intrinsics.areEqual(this.id, inactive.id);
		}

		@Override
		public final String getId() {
			return this.id;
		}

		@Override
		public final int hashCode() {
			return this.id.hashCode();
		}

		@Override
		public final String toString() {
			return StringBuilders.appendSuffixed(new StringBuilder("Inactive(id="), this.id, ')');
		}
	}

	public abstract String getId();
}
