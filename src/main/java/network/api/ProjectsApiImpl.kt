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
     * Both prefixes are fixed at construction, so every request uses the base URL of the variant
     * passed in.
     */
    private val accountPath = "/account"+buildVariant.baseUrl
    /**
     * Each call puts its resource segment in front of these prefixes. With a baseUrl of "/v1",
     * getAllProjects requests "/projects/account/v1".
     */
    private val greenPath = "/green"+buildVariant.baseUrl

    override suspend fun getProjectsTiers(): ProjectTierInfoListResponse {
        return perform<ProjectTierInfoListResponse>(1) {
            val path: String = "/project-tiers" +greenPath
            get(path)
        }
    }

    /**
     * This uses the same path as getActiveProject; only the HTTP verb differs, so a change to
     * either path must be made in both.
     */
    override suspend fun activateProject(body: ActivateProjectBody) {
        return perform(1) {
            val path: String = "/active-project" +accountPath
            // Unit as the type means any response body is ignored.
            post<Unit>(path) {
                this.body = body
            }
        }
    }

    override suspend fun getAllProjects(): ProjectsListResponse {
        return perform<ProjectsListResponse>(1) {
            val path: String = "/projects" +accountPath
            get(path)
        }
    }

    override suspend fun getActiveProject(): ActiveProjectResponse {
        return perform<ActiveProjectResponse>(1) {
            val path: String = "/active-project" +accountPath
            get(path)
        }
    }

    override suspend fun getCertifyingAgencies(): CertifyingAgenciesListResponse {
        return perform<CertifyingAgenciesListResponse>(1) {
            val path: String = "/certifying-agencies" + greenPath
            get(path)
        }
    }
}
