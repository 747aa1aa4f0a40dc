/*
 * Models four kinds of activity entry as final subclasses of one abstract base. Each kind holds
 * the same five values: a non-null id and title, a time that may be null, and the ints
 * balanceValue and leafValue. Every kind returns its id from getId, so code holding the base type
 * can key entries without knowing the kind. equals compares all five fields but only within the
 * same subclass, and hashCode folds the fields in one fixed order.
 */
package app.domain;

import app.core4.PlatformDateTime;
import app.items.HashUtils;
import app.domain.HashCombiner;
import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * getId is the only abstract member, and each of the four nested final classes implements it by
 * returning its stored id.
 */
public abstract class Activity2 {

	public static final class Action extends Activity2 {
		public final int balanceValue;
		public final String id;
		public final int leafValue;
		public final PlatformDateTime time;
		public final String title;

		/**
		 * time is not null-checked; equals and hashCode both tolerate null time.
		 */
		public Action(String id, PlatformDateTime time, String title, int balanceValue, int leafValue) {
			// Both null checks run before any field is assigned, so a null id or title throws
			// before the object gets any state.
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(title, "title");
			this.id = id;
			this.time = time;
			this.title = title;
			this.balanceValue = balanceValue;
			this.leafValue = leafValue;
		}

		@Override
		public final String getId() {
			return this.id;
		}

		/**
		 * Equality holds only between two Action instances; a Goal with identical fields is not
		 * equal, because the instanceof test rejects every other subclass.
		 */
		@Override
		public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Action)) return false;
            Action o = (Action) other;
            if (!Intrinsics.areEqual(this.id, o.id)) return false;
            if (!Intrinsics.areEqual(this.time, o.time)) return false;
            if (!Intrinsics.areEqual(this.title, o.title)) return false;
            if (this.balanceValue != o.balanceValue) return false;
            return this.leafValue == o.leafValue;
        }

		/**
		 * Folds the fields in the order id, time, title, balanceValue, leafValue, multiplying by
		 * 31 between steps. The title and balanceValue steps go through HashCombiner.combineHash
		 * and HashUtils.combineHash. leafValue is added last as its own value, since
		 * Integer.hashCode returns the int unchanged.
		 */
		@Override
		public final int hashCode() {
			// The constructor guarantees a non-null id, so this call cannot throw; for example, an
			// id hashing to 2 gives 62.
			int result = this.id.hashCode()
					* 31;
			// A null time adds 0 before the next multiply. With an id hashing to 2 and time null,
			// the seed handed to the title step is (62 + 0) * 31 = 1922.
			return Integer.hashCode(leafValue)
					+ HashUtils.combineHash(
					balanceValue,
					HashCombiner.combineHash(
							this.title,
							(result + (this.time == null ? 0 : this.time.hashCode())) * 31,
							31),
					31);
		}

		/**
		 * When leafValue and ')' are passed to TextFormatter.appendIntAndChar, the builder already
		 * holds text such as Action(id=a1, time=null, title=Walk, balanceValue=3, leafValue=, and
		 * that call returns the finished string.
		 */
		@Override
		public final String toString() {
			return TextFormatter.appendIntAndChar(
					new StringBuilder("Action(id=")
							.append(
									id)
							.append(", time=")
							.append(
									time)
							.append(", title=")
							.append(title)
							.append(", balanceValue=")
							.append(balanceValue)
							.append(", leafValue="),
					leafValue,
					')');
		}
	}

	/**
	 * Same fields, null rules and hash formula as Action. Only the class name in toString and the
	 * instanceof test differ, so a Goal never equals an Action that holds the same values.
	 */
	public static final class Goal extends Activity2 {
		public final int balanceValue;
		public final String id;
		public final int leafValue;
		public final PlatformDateTime time;
		public final String title;

		/**
		 * id and title throw on null; time is stored without a check.
		 */
		public Goal(String id, PlatformDateTime time, String title, int balanceValue, int leafValue) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(title, "title");
			this.id = id;
			this.time = time;
			this.title = title;
			this.balanceValue = balanceValue;
			this.leafValue = leafValue;
		}

		@Override
		public final String getId() {
			return this.id;
		}

		@Override
		public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Goal)) return false;
            Goal o = (Goal) other;
            if (!Intrinsics.areEqual(this.id, o.id)) return false;
            if (!Intrinsics.areEqual(this.time, o.time)) return false;
            if (!Intrinsics.areEqual(this.title, o.title)) return false;
            if (this.balanceValue != o.balanceValue) return false;
            return this.leafValue == o.leafValue;
        }

		@Override
		public final int hashCode() {
			int result = this.id.hashCode()
					* 31;
			// A null time contributes 0 here. equals must keep comparing exactly these five fields
			// so that equal Goals share a hash.
			return Integer.hashCode(leafValue)
					+ HashUtils.combineHash(
					balanceValue,
					HashCombiner.combineHash(
							this.title,
							(result + (this.time == null ? 0 : this.time.hashCode())) * 31,
							31),
					31);
		}

		@Override
		public final String toString() {
			return TextFormatter.appendIntAndChar(
					new StringBuilder("Goal(id=")
							.append(
									id)
							.append(", time=")
							.append(
									time)
							.append(", title=")
							.append(title)
							.append(", balanceValue=")
							.append(balanceValue)
							.append(", leafValue="),
					leafValue,
					')');
		}
	}

	/**
	 * Mirrors Action field for field; equality is limited to other MemberBenefit instances.
	 */
	public static final class MemberBenefit extends Activity2 {
		public final int balanceValue;
		public final String id;
		public final int leafValue;
		public final PlatformDateTime time;
		public final String title;

		public MemberBenefit(String id, PlatformDateTime time, String title, int balanceValue, int leafValue) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(title, "title");
			this.id = id;
			this.time = time;
			this.title = title;
			this.balanceValue = balanceValue;
			this.leafValue = leafValue;
		}

		@Override
		public final String getId() {
			return this.id;
		}

		@Override
		public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MemberBenefit)) return false;
            MemberBenefit o = (MemberBenefit) other;
            if (!Intrinsics.areEqual(this.id, o.id)) return false;
            if (!Intrinsics.areEqual(this.time, o.time)) return false;
            if (!Intrinsics.areEqual(this.title, o.title)) return false;
            if (this.balanceValue != o.balanceValue) return false;
            return this.leafValue == o.leafValue;
        }

		@Override
		public final int hashCode() {
			int result = this.id.hashCode()
					* 31;
			return Integer.hashCode(leafValue)
					+ HashUtils.combineHash(
					balanceValue,
					HashCombiner.combineHash(
							this.title,
							(result + (this.time == null ? 0 : this.time.hashCode())) * 31,
							31),
					31);
		}

		@Override
		public final String toString() {
			return TextFormatter.appendIntAndChar(
					new StringBuilder("MemberBenefit(id=")
							.append(
									id)
							.append(", time=")
							.append(
									time)
							.append(", title=")
							.append(title)
							.append(", balanceValue=")
							.append(balanceValue)
							.append(", leafValue="),
					leafValue,
					')');
		}
	}

	/**
	 * Mirrors Action field for field; equality is limited to other ProjectContribution instances.
	 */
	public static final class ProjectContribution extends Activity2 {
		public final int balanceValue;
		public final String id;
		public final int leafValue;
		public final PlatformDateTime time;
		public final String title;

		public ProjectContribution(String id, PlatformDateTime time, String title, int balanceValue, int leafValue) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(title, "title");
			this.id = id;
			this.time = time;
			this.title = title;
			this.balanceValue = balanceValue;
			this.leafValue = leafValue;
		}

		@Override
		public final String getId() {
			return this.id;
		}

		@Override
		public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProjectContribution)) return false;
            ProjectContribution o = (ProjectContribution) other;
            if (!Intrinsics.areEqual(this.id, o.id)) return false;
            if (!Intrinsics.areEqual(this.time, o.time)) return false;
            if (!Intrinsics.areEqual(this.title, o.title)) return false;
            if (this.balanceValue != o.balanceValue) return false;
            return this.leafValue == o.leafValue;
        }

		@Override
		public final int hashCode() {
			int result = this.id.hashCode()
					* 31;
			// Uses the same fold as the other kinds: id, then time (0 when null), title,
			// balanceValue, and leafValue added last.
			return Integer.hashCode(leafValue)
					+ HashUtils.combineHash(
					balanceValue,
					HashCombiner.combineHash(
							this.title,
							(result + (this.time == null ? 0 : this.time.hashCode())) * 31,
							31),
					31);
		}

		@Override
		public final String toString() {
			return TextFormatter.appendIntAndChar(
					new StringBuilder("ProjectContribution(id=")
							.append(
									id)
							.append(", time=")
							.append(
									time)
							.append(", title=")
							.append(title)
							.append(", balanceValue=")
							.append(balanceValue)
							.append(", leafValue="),
					leafValue,
					')');
		}
	}

	/**
	 * Each subclass returns its constructor-checked id, so the result is never null.
	 */
	public abstract String getId();
}
