/*
 * Family of link destinations: three kinds carry a string id and compare by it, while profile,
 * explore, projects and premium carry no data and are used through one shared instance each. Route
 * factories produce these from URL matches, and DynamicLinkBuilder takes one as the link's target.
 */
package app.dynamiclinks;

import kotlin.jvm.internal.Intrinsics;

public abstract class LinkDetails {
    /**
     * Destination for an action link, identified by the id captured from the URL.
     */
    public static final class ActionDetails extends LinkDetails {
        public final String id;

        public ActionDetails(String id) {
            super();
            // A null id is rejected with an exception naming "id", so equals and hashCode can use
            // the id without null checks.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final String toString() {
            return "ActionDetails(id=" + this.id + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionDetails)) {
                return false;
            }
            ActionDetails actionDetails = (ActionDetails) other;
            // Two ActionDetails are equal exactly when their ids are equal, which matches hashCode
            // returning the id's own hash.
            if (!Intrinsics.areEqual(this.id, actionDetails.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    /**
     * Same shape as ActionDetails, for project links; because of the type check a ProjectDetails
     * never equals an ActionDetails with the same id.
     */
    public static final class ProjectDetails extends LinkDetails {
        public final String id;

        public ProjectDetails(String id) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final String toString() {
            return "ProjectDetails(id=" + this.id + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProjectDetails)) {
                return false;
            }
            ProjectDetails projectDetails = (ProjectDetails) other;
            if (!Intrinsics.areEqual(this.id, projectDetails.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    /**
     * Same shape again, for goal links.
     */
    public static final class GoalDetails extends LinkDetails {
        public final String id;

        public GoalDetails(String id) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final String toString() {
            return "GoalDetails(id=" + this.id + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoalDetails)) {
                return false;
            }
            GoalDetails goalDetails = (GoalDetails) other;
            if (!Intrinsics.areEqual(this.id, goalDetails.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    /**
     * Carries no data and does not override equals, so comparison is by identity; the profile
     * route always hands out this one instance.
     */
    public static final class ProfileDetails extends LinkDetails {
        public static final LinkDetails.ProfileDetails instance = new LinkDetails.ProfileDetails();
    }

    /**
     * Data-free destination for explore links, compared by identity like the other instance-only
     * kinds.
     */
    public static final class ExploreDetails extends LinkDetails {
        public static final LinkDetails.ExploreDetails instance = new LinkDetails.ExploreDetails();
    }

    public static final class ProjectsDetails extends LinkDetails {
        public static final LinkDetails.ProjectsDetails instance = new LinkDetails.ProjectsDetails();
    }

    public static final class PremiumDetails extends LinkDetails {
        public static final LinkDetails.PremiumDetails instance = new LinkDetails.PremiumDetails();
    }
}
