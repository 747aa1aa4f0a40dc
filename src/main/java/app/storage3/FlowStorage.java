/*
 * Paired read and mark methods for four boolean flow flags; the mark methods take no argument.
 */
package app.storage3;

public interface FlowStorage {
    boolean isActionActivated();

    boolean isOnboardingDone();

    boolean isQuestionnairePopupShown();

    boolean isQuestionnaireShown();

    void markActionActivated();

    void markOnboardingDone();

    void markQuestionnairePopupShown();

    void markQuestionnaireShown();
}
