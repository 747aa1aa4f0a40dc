package agency.five.getgreen.shared.network.model.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The user's answers to the onboarding questionnaire, sent whole on every change and returned with
 * the questionnaire.
 */
@Serializable
class QuestionnaireAnswersBody(
    @JvmField val answers: List<@Serializable(with = AnswerSerializer::class) Answer>,
)

/**
 * The polymorphic Answer serializer, for Answer elements of Kotlin models.
 */
object AnswerSerializer : KSerializer<Answer> by Answer.Companion.serializer()
