/*
 * Wraps each kind of ledger activity in its own list item, whose id is the id of the wrapped
 * entry. The base class reads that id through getEntry, which each final subclass answers with its
 * single entry field. Identity therefore follows the entry, while equality, hashing and text come
 * from each subclass. Every subclass compares only its entry, and its instanceof check means items
 * of different subclasses are never equal.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.Activity2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list item wrapping a ledger entry; its id is the id of the entry.
 */
public abstract class LedgerItem<Entry extends Activity2> implements Identifiable, UpsellItem {

    /**
     * Returns the wrapped entry. getId calls getId on the result, so a null here fails with a
     * NullPointerException.
     */
    public abstract Entry getEntry();
    
    @Override
    public final Object getId() {
        return getEntry().getId();
    }

    /**
     * Extends the raw LedgerItem, so getEntry is declared to return the plain Activity2 type
     * rather than Action.
     */
    public static final class ActionLedgerItem extends LedgerItem {

        public final Activity2.Action entry;

        /**
         * The entry is stored without a null check. equals would still work through areEqual, but
         * hashCode and getId dereference it, so callers pass a non-null entry.
         */
        public ActionLedgerItem(Activity2.Action entry) {
            this.entry = entry;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActionLedgerItem)) return false;

            ActionLedgerItem that = (ActionLedgerItem) o;

            // areEqual tolerates a null on either side, so equality rests entirely on the entry's
            // own equals.
            if (!Intrinsics.areEqual(entry, that.entry)) return false;

            return true;
        }

        @Override
        public Activity2 getEntry() {
            return entry;
        }

        @Override
        public int hashCode() {
            // Matches equals: two items with equal entries give the same hash, because only the
            // entry is used.
            return entry.hashCode();
        }

        @Override
        public String toString() {
            return "ActionLedgerItem(entry=" + entry + ")";
        }
        
    }
    
    public static final class GoalLedgerItem extends LedgerItem {

        public final Activity2.Goal entry;

        public GoalLedgerItem(Activity2.Goal entry) {
            this.entry = entry;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The class is final, so this instanceof check accepts only GoalLedgerItem, and a goal
            // item never equals an action item.
            if (!(o instanceof GoalLedgerItem)) return false;

            GoalLedgerItem that = (GoalLedgerItem) o;

            if (!Intrinsics.areEqual(entry, that.entry)) return false;

            return true;
        }

        @Override
        public Activity2 getEntry() {
            return entry;
        }

        @Override
        public int hashCode() {
            return entry.hashCode();
        }

        @Override
        public String toString() {
            return "GoalLedgerItem(entry=" + entry + ")";
        }
        
    }

    public static final class ProjectContributionLedgerItem extends LedgerItem {

        public final Activity2.ProjectContribution entry;

        public ProjectContributionLedgerItem(Activity2.ProjectContribution entry) {
            this.entry = entry;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProjectContributionLedgerItem)) return false;

            ProjectContributionLedgerItem that = (ProjectContributionLedgerItem) o;

            if (!Intrinsics.areEqual(entry, that.entry)) return false;

            return true;
        }

        @Override
        public Activity2 getEntry() {
            return entry;
        }

        @Override
        public int hashCode() {
            return entry.hashCode();
        }

        @Override
        public String toString() {
            return "ProjectContributionLedgerItem(entry=" + entry + ")";
        }

    }
    
    public static final class MemberBenefitLedgerItem extends LedgerItem {

        public final Activity2.MemberBenefit entry;

        public MemberBenefitLedgerItem(Activity2.MemberBenefit entry) {
            this.entry = entry;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MemberBenefitLedgerItem)) return false;

            MemberBenefitLedgerItem that = (MemberBenefitLedgerItem) o;

            if (!Intrinsics.areEqual(entry, that.entry)) return false;

            return true;
        }

        @Override
        public Activity2 getEntry() {
            return entry;
        }

        @Override
        public int hashCode() {
            // Same rule as the other subclasses: hash and equality depend on the entry only.
            return entry.hashCode();
        }

        @Override
        public String toString() {
            return "MemberBenefitLedgerItem(entry=" + entry + ")";
        }
    }

}
