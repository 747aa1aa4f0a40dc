package agency.five.getgreen.shared.network.model.projects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire form of the project list; the field "projects" travels under the JSON key "items".
 */
@Serializable
class ProjectsListResponse(
    @SerialName("items")
    @JvmField val projects: List<@Serializable(with = ProjectResponse.ProjectResponseSerializer::class) ProjectResponse>,
)
