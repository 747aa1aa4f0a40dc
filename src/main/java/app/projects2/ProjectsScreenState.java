/*
 * Screen state for the projects tab, split by subscription: premium states record whether an
 * active project is selected, and free states record whether a free trial is on offer. Both forms
 * are value holders whose equals, hashCode and toString use only their one flag. The shared
 * SubscriptionState parent is the class the projects view model registers its state under.
 */
package app.projects2;

import app.core5.Outcome;

public abstract class ProjectsScreenState extends Outcome {

    public abstract static class SubscriptionState extends ProjectsScreenState {

        public static final class PremiumSubscriptionState extends SubscriptionState {
            public final boolean isProjectSelected;

            public PremiumSubscriptionState(boolean isProjectSelected) {
                this.isProjectSelected = isProjectSelected;
            }

            @Override
            public final String toString() {
                // Printed as Premium(...) rather than the full class name.
                return new StringBuilder("Premium(isProjectSelected=").append(isProjectSelected).append(')').toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof PremiumSubscriptionState)) return false;
                PremiumSubscriptionState otherState = (PremiumSubscriptionState) other;
                if (isProjectSelected != otherState.isProjectSelected) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash is 1 for true and 0 for false. A premium and a free state with the same
                // flag therefore hash alike, yet never compare equal, since equals checks the
                // exact class.
                return isProjectSelected ? 1 : 0;
            }
        }

        public static final class FreeSubscriptionState extends SubscriptionState {
            public final boolean isFreeTrialAvailable;

            public FreeSubscriptionState(boolean isFreeTrialAvailable) {
                this.isFreeTrialAvailable = isFreeTrialAvailable;
            }

            @Override
            public final String toString() {
                // Likewise printed as Free(...).
                return new StringBuilder("Free(isFreeTrialAvailable=").append(isFreeTrialAvailable).append(')').toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof FreeSubscriptionState)) return false;
                FreeSubscriptionState otherState = (FreeSubscriptionState) other;
                if (isFreeTrialAvailable != otherState.isFreeTrialAvailable) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return isFreeTrialAvailable ? 1 : 0;
            }
        }
    }
}
