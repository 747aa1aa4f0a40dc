/*
 * Serves project tiers, certifying agencies, the active project and the project list as flows of
 * Result, each built by load so that one event stream reruns all of them. The agency result feeds
 * both project flows: on success it is used to map each API response, and on failure that failure
 * is passed on without calling the project endpoints. refresh and activateProject set a shared
 * loading flag, which allProjects combines with the last fetched list. From refresh until
 * activateProject finishes, the list shows every project as inactive.
 */
package app.source

import agency.five.getgreen.shared.network.model.NetworkException
import agency.five.getgreen.shared.network.model.projects.ActivateProjectBody
import app.coroutines.asResult
import app.domain.CertifyingAgency
import app.domain.ProjectState
import app.domain.ProjectTierInfo
import ui.ColorUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import network.api.ProjectsApi

class ProjectsSourceImpl(
    private val projectsApi: ProjectsApi
) : ProjectsRepository {

    /**
     * Shared trigger for every load call: each emitted value reruns all loaders, and the value
     * itself is ignored.
     */
    private val activationRequests: MutableSharedFlow<Any> = ColorUtils.createEventFlow()
    /**
     * Set to true by refresh and back to false at the end of activateProject; only allProjects
     * reads it.
     */
    private val loading = MutableStateFlow(false)

    private val tiers: Flow<Result<List<ProjectTierInfo>>> = load {
        val result = projectsApi.getProjectTiers().tiers.map { tier ->
            ProjectTierInfo(tier.minLeaves, tier.maxLeaves, tier.label, tier.badgeColor)
        }
        return@load result
    }

    private val certifyingAgencies: Flow<Result<List<CertifyingAgency>>> = load {
        val result = projectsApi.getCertifyingAgencies().items.map { agency ->
            CertifyingAgency(agency.code, agency.name, agency.url, agency.description, agency.image)
        }

        return@load result
    }

    /**
     * Restarts whenever the agency result emits, cancelling any fetch still running with the old
     * agency list.
     */
    private val activeProject: Flow<Result<ProjectState.Active?>> = certifyingAgencies.flatMapLatest { result ->
        result.fold(
            onSuccess = { agencies ->
                load {
                    try {
                        val project =
                            projectsApi.getActiveProject().projectInfo
                        return@load ProjectState.ProjectStateMapper.fromResponse(
                            project,
                            agencies
                        ) as ProjectState.Active
                    } catch (ex: NetworkException) {
                        // A NetworkException becomes success(null), meaning no active project,
                        // while other exceptions still become failures through runCatching in
                        // load.
                        return@load null
                    }
                }
            },
            onFailure = {
                flowOf(Result.failure(it))
            }
        )
    }

    private val allProjects: Flow<Result<List<ProjectState>>> = certifyingAgencies.flatMapLatest { res ->
        res.fold(
            onSuccess = { agencies ->
                load {
                    val result = projectsApi.getProjects().projects.map {
                        ProjectState.ProjectStateMapper.fromResponse(
                            it,
                            agencies
                        )
                    }

                    return@load result
                }
            },
            onFailure = {
                flowOf(Result.failure(it))
            }
        )
    }.flatMapLatest { result ->
        result.fold(
            onSuccess = { projects ->
                loading.map { loading ->
                    if (loading) {
                        // While loading is true, an Active list entry of one and Inactive entry of
                        // two yields two Inactive entries; the first gets its tier converted and
                        // the second is kept as is.
                        projects.map {
                            if (it is ProjectState.Inactive)
                                return@map it

                            ProjectState.Inactive(it.projectInfo, it.tier.toInactive(), it.projectSupporters)
                        }
                    } else projects
                }.asResult()
            },
            onFailure = {
                flowOf(Result.failure(it))
            }
        )
    }

    override suspend fun activateProject(projectId: String) {
        // Waits for the first result; a failed load gives null here, so the activation request is
        // still sent.
        val currentActiveProject = activeProject.first().getOrNull()

        // Skips the request when the project is already active; for example, active id "p1" with
        // projectId "p1" sends nothing but still clears loading.
        if (currentActiveProject?.projectInfo?.id != projectId) {
            projectsApi.activateProject(ActivateProjectBody(projectId))
        }

        // Makes allProjects emit the last fetched list again without converting its entries;
        // nothing is fetched anew.
        loading.value = false
    }

    override suspend fun refresh() {
        loading.value = true
    }

    override fun getTiersFlow(): Flow<Result<List<ProjectTierInfo>>> {
        return this.tiers
    }

    override fun getProjectsFlow(): Flow<Result<List<ProjectState>>> {
        return this.allProjects
    }

    override suspend fun reload() {
        // Reruns every loader's block, including the project fetches nested under the agency flow.
        this.activationRequests.emit(Sentinel.marker)
    }

    override fun getActiveProjectFlow(): Flow<Result<ProjectState.Active?>> {
        return this.activeProject
    }

    // Runs the block on start and again on every reload event, sharing the latest result.
    private fun <T> load(block: suspend () -> T): Flow<Result<T>> {
        return this.activationRequests
            .onStart { emit(Sentinel.marker) }
            .transformLatest {
                // transformLatest cancels a block still running when the next event arrives, and
                // runCatching wraps the block's exceptions as failures so the flow keeps going.
                emit(runCatching { block.invoke() })
            }
            .distinctUntilChanged()
            .let(ColorUtils::shareFlowEagerly)
    }
}
