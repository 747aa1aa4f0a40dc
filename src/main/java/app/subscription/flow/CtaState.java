/*
 * State family for the call-to-action. Its only variant, FreeTrialCta, carries whether a free
 * trial is available and compares by that flag alone.
 */
package app.subscription.flow;

import app.core5.Outcome;

abstract public class CtaState extends Outcome {

    public static final class FreeTrialCta extends CtaState {

        public final boolean isFreeTrialAvailable;

        public final String toString() {
            return "Cta(isFreeTrialAvailable=" + this.isFreeTrialAvailable + ")";
        }

        public FreeTrialCta(boolean isFreeTrialAvailable) {
            super();
            this.isFreeTrialAvailable = isFreeTrialAvailable;
        }

        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof FreeTrialCta))
                return false;
            CtaState.FreeTrialCta cta = (CtaState.FreeTrialCta) obj;
            return (isFreeTrialAvailable == cta.isFreeTrialAvailable);
        }

        /**
         * Yields 1 for true and 0 for false, so equal values always share a hash code.
         */
        public final int hashCode() {
            int bool = isFreeTrialAvailable ? 1 : 0;
            if (bool != 0)
                bool = 1;
            return bool;
        }
    }

    /**
     * The private constructor keeps every subclass nested in CtaState.
     */
    private CtaState() {

    }
}
