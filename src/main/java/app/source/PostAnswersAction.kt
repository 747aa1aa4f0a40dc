/*
 * Submits the already-loaded questionnaire answers to the onboarding API and, once the call
 * returns, gives the same answers back.
 */
package app.source

import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireAnswersBody
import network.api.OnboardingApi

class PostAnswersAction (
    private val repository: OnboardingApi,
    private val answers: Result<List<Answer>> ){
    /**
     * If answers holds a failure, getOrThrow throws it before any request is sent.
     */
    suspend operator fun invoke(): List<Answer> {
        repository.submitQuestionnaireAnswers(
            QuestionnaireAnswersBody(answers = answers.getOrThrow())
        )
        return answers.getOrThrow()
    }
}
