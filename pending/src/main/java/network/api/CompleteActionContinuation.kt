/*
 * Adds a completeAction extension to ActionsApiImpl that posts the given body to one action's
 * activity route and returns the decoded response.
 */
package network.api

import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import agency.five.getgreen.shared.network.model.actions.response.CompleteActionResponse
import io.ktor.client.request.post

suspend fun ActionsApiImpl.completeAction(actionId: String, completeActionBody: CompleteActionBody): CompleteActionResponse {
  // For actionId "42", the path is accountBasePath followed by /action/42/activity.
  val basePath = accountBasePath + "/action/" + actionId + "/activity"
  return withClient(1) { httpClient ->
    httpClient.post<CompleteActionResponse>(basePath) {
      body = completeActionBody
    }
  }
}
