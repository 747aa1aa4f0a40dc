/*
 * Wraps the project endpoints of a remote HTTP service. Each method joins the configured base URL,
 * an "/account" or "/green" prefix and a resource segment. It then runs a Ktor GET or POST inside
 * BaseClient's request helper and returns the decoded response type.
 */
package network.api

import agency.five.getgreen.shared.network.model.projects.ActivateProjectBody
import agency.five.getgreen.shared.network.model.projects.ActiveProjectResponse
import agency.five.getgreen.shared.network.model.projects.CertifyingAgenciesListResponse
import agency.five.getgreen.shared.network.model.projects.ProjectTierInfoListResponse
import agency.five.getgreen.shared.network.model.projects.ProjectsListResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post

class ProjectsApiImpl(
    buildVariant: ApiConfig,
    client: HttpClient,
) : ProjectsApi, BaseClient(client){

    /**
     * The prefix is built once from baseUrl when the object is constructed.
     */
    private val accountPath = buildVariant.baseUrl+"/account"
    /**
     * Each call puts its resource segment after these prefixes. With a baseUrl of
     * "http://127.0.0.1:8080", getProjects requests "http://127.0.0.1:8080/account/projects".
     */
    private val greenPath = buildVariant.baseUrl+"/green"

    override suspend fun getProjectTiers(): ProjectTierInfoListResponse {
        // The type argument also lets get infer the type that the response body is decoded into.
        return request<ProjectTierInfoListResponse>(1) {
            val path: String = greenPath + "/project-tiers"
            get(path)
        }
    }

    override suspend fun activateProject(body: ActivateProjectBody) {
        // This posts to the same "/active-project" path that getActiveProject reads.
        return request(1) {
            val path: String = accountPath + "/active-project"
            // The response is requested as Unit, so no response body is decoded.
            post<Unit>(path) {
                this.body = body
            }
        }
    }

    override suspend fun getProjects(): ProjectsListResponse {
        return request<ProjectsListResponse>(1) {
            val path: String = accountPath + "/projects"
            get(path)
        }
    }

    override suspend fun getActiveProject(): ActiveProjectResponse {
        return request<ActiveProjectResponse>(1) {
            val path: String = accountPath + "/active-project"
            get(path)
        }
    }

    /**
     * Like getProjectTiers, this uses the "/green" prefix rather than "/account".
     */
    override suspend fun getCertifyingAgencies(): CertifyingAgenciesListResponse {
        return request<CertifyingAgenciesListResponse>(1) {
            val path: String = greenPath + "/certifying-agencies"
            get(path)
        }
    }
}
