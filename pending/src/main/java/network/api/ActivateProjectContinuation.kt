/*
 * Posts the given activation body to the active-project path joined with the owner's account path,
 * and discards the response.
 */
package network.api

import agency.five.getgreen.shared.network.model.projects.ActivateProjectBody
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

public suspend fun HttpClient.activateProject(owner: ProjectsApiImpl, body: ActivateProjectBody) {
	return request<Unit>{
		val path = "/active-project" + owner.accountPath
		val builder: HttpRequestBuilder = this
		url(path)
		builder.method = HttpMethod.Post


		// The receiver's body field is set from the shadowing parameter of the same name.
		this.body = body
	}}
