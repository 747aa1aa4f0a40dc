package agency.five.getgreen.shared.network.model.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The onboarding questionnaire: its questions, and the answers given so far (absent before the
 * first answer).
 */
@Serializable
class QuestionnaireResponse(
    @JvmField val questions: Questions,
    @JvmField val answers: QuestionnaireAnswersBody? = null,
) {
    @Serializable
    class Questions(
        @JvmField val items: List<@Serializable(with = QuestionSerializer::class) Question>,
    )
}

/**
 * The polymorphic Question serializer, for Question elements of Kotlin models.
 */
object QuestionSerializer : KSerializer<Question> by Question.Companion.serializer()
