/*
 * Screen states for the premium projects screen, in three value-holding forms: the active project
 * with its tier progress, an impact message, and a list of top supporters. Each form's equals,
 * hashCode and toString follow only its own fields. Instances of different forms never compare
 * equal, because each equals first checks for its own class.
 */
package app.projects2;

import app.core5.Outcome;
import app.domain.ImpactMessage;
import app.domain.ProjectInfo;
import app.domain.StringBuilders;
import app.domain.TierProgress;
import app.items.SupporterItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ProjectsPremiumState extends Outcome {

    /**
     * Built by ProjectsPremiumCombiner from the project info and its progress toward the next
     * tier.
     */
    public static final class ActiveProject extends ProjectsPremiumState {
        public final ProjectInfo projectInfo;
        /**
         * Unlike projectInfo, this field is not null-checked, so it may be null.
         */
        public final TierProgress.ActiveTier projectTiers;

        public ActiveProject(ProjectInfo projectInfo, TierProgress.ActiveTier projectTiers) {
            super();
            Intrinsics.checkNotNullParameter(projectInfo, "projectInfo");
            this.projectInfo = projectInfo;
            this.projectTiers = projectTiers;
        }

        @Override
        public final String toString() {
            // Both fields are printed, so a null progress shows as null.
            return "ActiveProject(projectInfo=" + this.projectInfo + ", projectTiers=" + this.projectTiers + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ActiveProject)) return false;
            ActiveProject otherProject = (ActiveProject) other;
            if (!Intrinsics.areEqual(projectInfo, otherProject.projectInfo)) return false;
            if (!Intrinsics.areEqual(projectTiers, otherProject.projectTiers)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = projectInfo.hashCode();
            // With projectTiers null, the hash is 31 * projectInfo.hashCode() + 0.
            result = 31 * result + (projectTiers == null ? 0 : projectTiers.hashCode());
            return result;
        }
    }

    public static final class Impact extends ProjectsPremiumState {
        /**
         * Required to be non-null; equality and hash delegate to the message.
         */
        public final ImpactMessage impactMessage;

        public Impact(ImpactMessage impactMessage) {
            super();
            Intrinsics.checkNotNullParameter(impactMessage, "impactMessage");
            this.impactMessage = impactMessage;
        }

        @Override
        public final String toString() {
            return "Impact(impactMessage=" + this.impactMessage + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impact)) return false;
            Impact otherImpact = (Impact) other;
            if (!Intrinsics.areEqual(impactMessage, otherImpact.impactMessage)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return impactMessage.hashCode();
        }
    }

    public static final class TopSupporters extends ProjectsPremiumState {
        /**
         * Required to be non-null; equality and hash follow the list's own element-wise rules.
         */
        public final List<SupporterItem> supporters;

        public TopSupporters(List<SupporterItem> supporters) {
            super();
            // A null list fails here rather than later in hashCode or toString.
            Intrinsics.checkNotNullParameter(supporters, "supporters");
            this.supporters = supporters;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("TopSupporters(supporters=");
            // The text is built by StringBuilders.appendSuffixed with ')' as the closing
            // character.
            return StringBuilders.appendSuffixed(sb, supporters, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TopSupporters)) return false;
            TopSupporters otherSupporters = (TopSupporters) other;
            if (!Intrinsics.areEqual(supporters, otherSupporters.supporters)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return supporters.hashCode();
        }
    }
}
