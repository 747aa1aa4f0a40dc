package network.api

import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireAnswersBody
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post

class QuestionnaireApiImpl(
    buildVariant: ApiConfig,
    client: HttpClient,
) : BaseClient(client), OnboardingApi {
    /**
     * The path comes before the configured base URL, so the result is the path followed by that
     * value, not a base URL followed by the path.
     */
    val basePath = "/account/onboard" + buildVariant.baseUrl

    // Questionnaire endpoint
    override suspend fun getQuestionnaire(): ApiResponse {
        return callApi(1) {
            this.get(basePath)
        }
    }

    /**
     * Returns nothing; the response body is read as Unit and discarded.
     */
    override suspend fun postQuestionnaireAnswers(body: QuestionnaireAnswersBody) {
        callApi(1) {
            this.post<Unit>(basePath) {
                this.body = body
            }
        }
    }
}
