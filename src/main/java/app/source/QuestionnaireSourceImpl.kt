/*
 * Holds the onboarding questionnaire in two replay flows, one for the questions and one for the
 * answers, both filled by completeOnboarding from a single API call. Callers need to run
 * completeOnboarding first; until then, every getter and save call waits on first(). The getters
 * pick one question type from the latest question list. getOnboardingState combines both flows to
 * yield the next unanswered question. saveAnswer and saveOnboardingState build a changed answer
 * list, post it through PostAnswersAction, and hand that action to emitCatching on answersFlow.
 */
package app.source

import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.network.model.onboarding.Question
import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireAnswersBody
import ui.ColorUtils
import app.coroutines.emitCatching
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import network.api.OnboardingApi
import java.util.concurrent.CancellationException

class QuestionnaireSourceImpl(
    private val questionnaireApi: OnboardingApi,
) : OnboardingSource {

    /**
     * If the answers Result is a failure, getOrThrow makes invoke throw before any request is
     * sent. On success, it returns exactly the list that was posted.
     */
    private class PostAnswersAction(
        private val source: QuestionnaireSourceImpl,
        private val updatedAnswers: Result<List<Answer>>,
    ) : suspend () -> List<Answer> {
        override suspend fun invoke(): List<Answer> {
            source.questionnaireApi.submitQuestionnaireAnswers(QuestionnaireAnswersBody(updatedAnswers.getOrThrow()))
            return updatedAnswers.getOrThrow()
        }
    }

    private class NextQuestionCombiner : suspend (Result<List<Question>>, Result<List<Answer>>) -> Result<Question?> {
        override suspend fun invoke(
            questions: Result<List<Question>>,
            answers: Result<List<Answer>>,
        ): Result<Question?> {
            // Questions are checked first, so when both Results have failed, the questions error
            // is the one returned.
            val q = questions.getOrElse { return Result.failure(it) }
            val a = answers.getOrElse { return Result.failure(it) }
            // The next question is the first one not yet answered, in priority order; when none is
            // left (null), onboarding is complete.
            val answered = a.map { it.questionId }
            // Example: with sorted questions Homeowner (id 1), Zip (id 2) and Aspects (id 3), and
            // answers for ids 1 and 3, the result is Zip. An answer repeated for the same id
            // changes nothing here.
            return Result.success(q.firstOrNull { it.id !in answered })
        }
    }

    // Homeowner, zip and aspects questions come first, in that order.
    private class QuestionPriorityComparator : Comparator<Question> {
        /**
         * A null, and any question type not listed, gets rank 4. Equal ranks compare as 0, and
         * sortedWith is stable, so those questions keep the order the server sent.
         */
        override fun compare(first: Question?, second: Question?): Int {
            val ap = when (first) {
                is Question.Homeowner -> 1
                is Question.Zip -> 2
                is Question.Aspects -> 3
                else -> 4
            }
            val bp = when (second) {
                is Question.Homeowner -> 1
                is Question.Zip -> 2
                is Question.Aspects -> 3
                else -> 4
            }
            return ap.compareTo(bp)
        }
    }

    /**
     * Both flows replay their latest value, so first() here and in the getters suspends until
     * completeOnboarding has emitted.
     */
    private val questionsFlow = ColorUtils.createReplayFlow<Result<List<Question>>>()

    /**
     * Answers stay in the order they were given, because saveAnswer appends to the end and
     * saveOnboardingState removes from the end.
     */
    private val answersFlow = ColorUtils.createReplayFlow<Result<List<Answer>>>()

    /**
     * Each getter uses first() on the filtered list, which throws NoSuchElementException when no
     * question of that type is present, instead of returning a failed Result.
     */
    override suspend fun getAspects(): Result<Question.Aspects> =
        questionsFlow.first().fold(
            onSuccess = { Result.success(it.filterIsInstance<Question.Aspects>().first()) },
            onFailure = { Result.failure(it) },
        )

    override suspend fun getActivities(): Result<Question.Activities> =
        questionsFlow.first().fold(
            onSuccess = { Result.success(it.filterIsInstance<Question.Activities>().first()) },
            onFailure = { Result.failure(it) },
        )

    override suspend fun getZip(): Result<Question.Zip> =
        questionsFlow.first().fold(
            onSuccess = { Result.success(it.filterIsInstance<Question.Zip>().first()) },
            onFailure = { Result.failure(it) },
        )

    override suspend fun getHomeowner(): Result<Question.Homeowner> =
        questionsFlow.first().fold(
            onSuccess = { Result.success(it.filterIsInstance<Question.Homeowner>().first()) },
            onFailure = { Result.failure(it) },
        )

    /**
     * Drops the most recent answer and posts what remains. For example, [a, b, c] is posted as [a,
     * b]. An empty list is still posted, unchanged.
     */
    override suspend fun saveOnboardingState() {
        answersFlow.emitCatching(PostAnswersAction(this, answersFlow.first().fold(
            onSuccess = {
                Result.success(
                    it.toMutableList().apply {
                        if (isNotEmpty()) removeLast()
                    }
                )
            },
            onFailure = {
                Result.failure(exception = it)
            }
        )))
    }

    override suspend fun completeOnboarding() {
        // Cancellation is rethrown so the coroutine stops, rather than being stored as a failed
        // questionnaire.
        val questionnaire = try {
            Result.success(questionnaireApi.getQuestionnaire())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // A failed load sends the same failure into both flows, so getOnboardingState reports it
        // as well.
        questionsFlow.emit(questionnaire.fold(
            onSuccess = {
                Result.success(
                    it.questions.items
                        .filterNot { it is Question.Neighborhood } // ignoring neighborhood questions
                        .sortedWith(QuestionPriorityComparator())
                )
            },
            onFailure = { Result.failure(it) }
        ))

        answersFlow.emit(questionnaire.fold(
            onSuccess = { Result.success(it.answers?.answers ?: emptyList()) },
            onFailure = { Result.failure(it) }
        ))
    }

    override fun getOnboardingState(): Flow<Result<Question?>> {
        // combine waits until both flows have a value, then emits again whenever either flow
        // changes.
        return questionsFlow.combine(answersFlow, NextQuestionCombiner())
    }

    override suspend fun saveAnswer(answer: Answer) {
        // The new answer is appended and the whole list posted; once the server has taken it, that
        // list becomes the next state.
        answersFlow.emitCatching(PostAnswersAction(this, answersFlow.first().fold(
            onSuccess = {
                Result.success(
                    it + answer
                )
            },
            onFailure = {
                Result.failure(exception = it)
            }
        )))
    }
}
