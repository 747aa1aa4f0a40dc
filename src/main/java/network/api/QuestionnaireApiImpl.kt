/*
 * Reads the onboarding questionnaire and sends answers back, both against one path built from the
 * configured base URL, with each call routed through BaseClient's request helper.
 */
package network.api

import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireAnswersBody
import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireResponse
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
     * The configured base URL followed by the questionnaire path.
     */
    val basePath = buildVariant.baseUrl + "/account/onboard"

    // Questionnaire endpoint
    override suspend fun getQuestionnaire(): QuestionnaireResponse {
        return request(1) {
            this.get(basePath)
        }
    }

    override suspend fun submitQuestionnaireAnswers(body: QuestionnaireAnswersBody) {
        request(1) {
            // Answers go to the same path the questionnaire is fetched from; only the HTTP method
            // differs, and Unit means no response model is read back.
            this.post<Unit>(basePath) {
                this.body = body
            }
        }
    }
}
