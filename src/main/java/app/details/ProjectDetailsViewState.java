/*
 * Immutable view states for a project's details screen, each a subclass of Outcome, covering the
 * impact message, learn-more links, the project with its tier progress and premium flag, the tier
 * list, a transient flag and the verification text with certifying agencies. Every class has value
 * equality over its fields, a hash drawn from the same fields and a Name(field=value) toString, so
 * equal contents compare equal and hash alike. Impact and LearnMore null-check their one reference
 * argument, Project and Verification check only the first, and ProjectTiers checks none.
 */
package app.details;

import app.core5.Outcome;
import app.domain.ImpactMessage;
import app.domain.ProjectInfo;
import app.domain.StringBuilders;
import app.domain.TierProgress;
import app.items.ExternalLinkItem;
import app.items.ImageLinkItem;
import app.items.ProjectTierItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProjectDetailsViewState extends Outcome {

    /**
     * Wraps one ImpactMessage; equality, hash and text all defer to it.
     */
    public static final class Impact extends ProjectDetailsViewState {

        public final ImpactMessage impactMessage;

        public Impact(ImpactMessage impactMessage) {

            Intrinsics.checkNotNullParameter(impactMessage, "impactMessage");

            this.impactMessage = impactMessage;

        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            // instanceof rejects null and the other ProjectDetailsViewState subclasses.
            if (!(other instanceof Impact)) {
                return false;
            }

            Impact impact = (Impact) other;

            return Intrinsics.areEqual(this.impactMessage, impact.impactMessage);
        }


        @Override
        public final int hashCode() {
            return this.impactMessage.hashCode();
        }


        @Override
        public final String toString() {
            // Uses string concatenation, so the message appears through its own toString.
            return "Impact(impactMessage=" + this.impactMessage + ")";
        }

    }

    /**
     * Holds the learn-more link items; equality is that of the list, so order matters.
     */
    public static final class LearnMore extends ProjectDetailsViewState {

        public final List<ExternalLinkItem> items;

        public LearnMore(List<ExternalLinkItem> items) {

            Intrinsics.checkNotNullParameter(items, "items");

            this.items = items;

        }


        @Override
        public final String toString() {
            // The helper appends the list and a closing parenthesis to the prefix and returns the
            // text.
            return StringBuilders.appendSuffixed(new StringBuilder("LearnMore(items="), this.items, ')');
        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof LearnMore)) {
                return false;
            }

            LearnMore learnMore = (LearnMore) other;

            final List list = learnMore.items;

            return Intrinsics.areEqual(this.items, list);
        }


        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

    }

    /**
     * Pairs project info with tier progress and whether the user is premium.
     */
    public static final class Project extends ProjectDetailsViewState {

        public final ProjectInfo projectInfo;

        public final TierProgress projectTiers;

        public final boolean isPremiumUser;


        /**
         * The tier argument is stored as projectTiers.
         */
        public Project(ProjectInfo projectInfo, TierProgress tierProgress, boolean isPremiumUser) {

            Intrinsics.checkNotNullParameter(projectInfo, "projectInfo");

            this.projectInfo = projectInfo;

            this.projectTiers = tierProgress;

            this.isPremiumUser = isPremiumUser;

        }


        @Override
        public final String toString() {

            StringBuilder stringBuilder = new StringBuilder("Project(projectInfo=");

            final ProjectInfo projectInfo = this.projectInfo;

            stringBuilder.append(projectInfo);

            stringBuilder.append(", projectTiers=");

            final TierProgress tierProgress = this.projectTiers;

            stringBuilder.append(tierProgress);

            stringBuilder.append(", isPremiumUser=");

            final boolean isPremiumUser = this.isPremiumUser;

            // The helper receives the builder, the flag and the closing parenthesis and returns
            // the finished text.
            return StringBuilders.appendSuffixed(stringBuilder, isPremiumUser, ')');
        }


        @Override
        public final int hashCode() {

            // Folds projectInfo, then projectTiers, each scaled by 31, before adding 1 or 0 for
            // the premium flag.
            int hashCode = this.projectInfo.hashCode();

            final TierProgress tierProgress = this.projectTiers;

            // Example: projectInfo hash 1, tier hash 2 and isPremiumUser true give (2 + 1*31)*31 +
            // 1 = 1024.
            final int combinedHash = ((tierProgress.hashCode() + (hashCode * 31)) * 31);

            final boolean isPremiumUser = this.isPremiumUser;

            return combinedHash + (isPremiumUser ? 1 : 0);
        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof Project)) {
                return false;
            }

            Project project = (Project) other;

            ProjectInfo projectInfo = project.projectInfo;

            // Compares projectInfo first, then projectTiers, returning false at the first
            // difference.
            if (!Intrinsics.areEqual(this.projectInfo, projectInfo)) {
                return false;
            }

            final TierProgress tierProgress = project.projectTiers;

            if (!Intrinsics.areEqual(this.projectTiers, tierProgress)) {
                return false;
            }

            // Checked last, after both object fields matched.
            return this.isPremiumUser == project.isPremiumUser;
        }

    }

    /**
     * Holds the tier items shown for the project; equality and hash are those of the list.
     */
    public static final class ProjectTiers extends ProjectDetailsViewState {

        public final List<ProjectTierItem> tiers;

        public ProjectTiers(List<ProjectTierItem> tiers) {

            this.tiers = tiers;
        }


        @Override
        public final String toString() {

            return StringBuilders.appendSuffixed(new StringBuilder("ProjectTiers(tiers="), this.tiers, ')');
        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof ProjectTiers)) {
                return false;
            }

            ProjectTiers projectTiers = (ProjectTiers) other;

            final List list = projectTiers.tiers;

            return Intrinsics.areEqual(this.tiers, list);
        }


        @Override
        public final int hashCode() {
            return this.tiers.hashCode();
        }

    }

    /**
     * Carries a single flag; hash 1 for true and 0 for false agrees with equals.
     */
    public static final class Transient extends ProjectDetailsViewState {

        public final boolean isTransient;

        public Transient(boolean isTransient) {

            this.isTransient = isTransient;

        }


        @Override
        public final String toString() {
            // Same helper as the other toString methods, passing the boolean flag before the
            // closing parenthesis.
            return StringBuilders.appendSuffixed(new StringBuilder("Transient(isTransient="), this.isTransient, ')');
        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof Transient)) {
                return false;
            }

            Transient transientState = (Transient) other;

            // Only the flag is compared, so any two instances with equal flags are
            // interchangeable.
            return this.isTransient == transientState.isTransient;
        }


        @Override
        public final int hashCode() {

            final boolean isTransient = this.isTransient;

            return isTransient ? 1 : 0;
        }

    }

    /**
     * Verification text plus the certifying agencies as image-link items; the constructor takes an
     * ArrayList and stores it as a List.
     */
    public static final class Verification extends ProjectDetailsViewState {

        public final String text;

        public final List<ImageLinkItem> certifyingAgencies;


        public Verification(String text, ArrayList certifyingAgencies) {

            Intrinsics.checkNotNullParameter(text, "text");

            this.text = text;

            this.certifyingAgencies = certifyingAgencies;
        }


        @Override
        public final String toString() {

            // Output starts Verification(text= and ends with the agency list and a closing
            // parenthesis from the helper.
            StringBuilder stringBuilder = new StringBuilder("Verification(text=");

            final String text = this.text;

            stringBuilder.append(text);

            stringBuilder.append(", certifyingAgencies=");

            final List list = this.certifyingAgencies;

            return StringBuilders.appendSuffixed(stringBuilder, list, ')');
        }


        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            if (!(other instanceof Verification)) {
                return false;
            }

            Verification verification = (Verification) other;

            String otherText = verification.text;

            // Text is compared first; a mismatch returns before the lists are compared.
            if (!Intrinsics.areEqual(this.text, otherText)) {
                return false;
            }

            final List list = verification.certifyingAgencies;

            // Agency lists match only with equal elements in the same order.
            return Intrinsics.areEqual(this.certifyingAgencies, list);
        }


        @Override
        public final int hashCode() {

            final int hashCode = this.text.hashCode();

            // Example: text hash 3 and list hash 4 give 3*31 + 4 = 97.
            int textHash = hashCode * 31;

            final List list = this.certifyingAgencies;

            return list.hashCode() + textHash;
        }

    }

}
