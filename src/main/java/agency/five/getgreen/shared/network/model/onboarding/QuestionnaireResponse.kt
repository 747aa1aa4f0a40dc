package agency.five.getgreen.shared.network.model.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The onboarding questionnaire: its questions, and the answers given so far (absent before the
 * first answer).
 */
@Serializable
class QuestionnaireResponse(
    @JvmField val questions: Questions,
    @JvmField val answers: QuestionnaireAnswersBody? = null,
) {
    /**
     * The questions arrive wrapped in an object whose "items" key holds the list. The wrapper has
     * to stay for the JSON shape to match.
     */
    @Serializable
    class Questions(
        @Serializable(with = QuestionListSerializer::class)
        @JvmField val items: List<Question>,
    )
}

/**
 * A list of Questions, each through Question's sealed serializer, so that JSON reads each one as an
 * object chosen by its "type". (A serializer that only delegates to the sealed one is not seen as
 * polymorphic, and JSON would expect each element as a [type, object] array.)
 */
object QuestionListSerializer : KSerializer<List<Question>> by ListSerializer(Question.Companion.serializer())
