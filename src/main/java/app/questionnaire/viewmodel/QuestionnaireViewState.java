package app.questionnaire.viewmodel;

import app.core5.Outcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * States of the questionnaire's host screen.
 */
public abstract class QuestionnaireViewState extends Outcome {

    /**
     * Whether an answer is being taken back.
     */
    public static final class Loading extends QuestionnaireViewState {
        /**
         * True and false mark the start and end of taking an answer back; one class carries both.
         */
        public final boolean loading;

        public Loading(boolean loading) {
            this.loading = loading;
        }
    }

    /**
     * The questionnaire's first-time dialog is due; onGotIt runs when the user dismisses it.
     */
    public static final class Ready extends QuestionnaireViewState {
        /**
         * The state only holds this callback; what dismissing the dialog changes is set by whoever
         * builds the state.
         */
        public final Function0<Unit> onGotIt;

        public Ready(Function0<Unit> onGotIt) {
            this.onGotIt = onGotIt;
        }
    }
}
