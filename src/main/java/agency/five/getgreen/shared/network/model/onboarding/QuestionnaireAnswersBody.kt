package agency.five.getgreen.shared.network.model.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The user's answers to the onboarding questionnaire, sent whole on every change and returned with
 * the questionnaire.
 */
@Serializable
class QuestionnaireAnswersBody(
    @Serializable(with = AnswerListSerializer::class)
    @JvmField val answers: List<Answer>,
)

/**
 * A list of Answers, each through Answer's sealed serializer, so that JSON writes each one as an
 * object with its "type" (see QuestionListSerializer).
 */
object AnswerListSerializer : KSerializer<List<Answer>> by ListSerializer(Answer.Companion.serializer())
