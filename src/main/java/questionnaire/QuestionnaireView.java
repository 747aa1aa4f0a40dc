package questionnaire;

/**
 * Marks the pages of the questionnaire; the host screen closes when the top page is none of them.
 */
public interface QuestionnaireView {
}
