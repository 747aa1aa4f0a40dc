package network.api

import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get

// Fetches the onboarding questionnaire with a GET request to the given path.
internal suspend fun HttpClient.getQuestionnaire(questionnairePath: String): QuestionnaireResponse =
    get(questionnairePath)
