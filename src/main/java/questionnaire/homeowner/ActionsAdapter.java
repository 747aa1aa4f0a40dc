package questionnaire.homeowner;

import app.core5.Outcome;

/**
 * States of the homeowner question.
 */
public abstract class ActionsAdapter extends Outcome {

    /**
     * The choice made: true for yes, false for no.
     */
    public static final class OwnerDecision extends ActionsAdapter {
        /**
         * Drives both buttons: yes is selected when true, no when false.
         */
        public final boolean isYes;

        public OwnerDecision(boolean isYes) {
            this.isYes = isYes;
        }
    }

    /**
     * A choice has been made, so the answer can be submitted.
     */
    public static final class ChoiceEvent extends ActionsAdapter {
    }

    /**
     * Whether the answer is being saved.
     */
    public static final class FlagEvent extends ActionsAdapter {
        /**
         * True shows the progress dialog, false dismisses it.
         */
        public final boolean flag;

        public FlagEvent(boolean flag) {
            this.flag = flag;
        }
    }
}
