/*
 * Two suspend calls: getQuestionnaire resumes with a QuestionnaireResponse, and
 * submitQuestionnaireAnswers sends a QuestionnaireAnswersBody and resumes with Unit, returning no
 * data.
 */
package network.api;

import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireAnswersBody;
import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface OnboardingApi {
    Object getQuestionnaire(Continuation<? super QuestionnaireResponse> continuation);

    Object submitQuestionnaireAnswers(QuestionnaireAnswersBody questionnaireAnswersBody, Continuation<? super Unit> continuation);
}
