package agency.five.getgreen.shared.network.model.projects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire form of the project tier list; the field "tiers" travels under the JSON key "items".
 */
@Serializable
class ProjectTierInfoListResponse(
    @SerialName("items")
    @JvmField val tiers: List<ProjectTierInfoResponse>,
)

/**
 * One project tier: the leaf range it covers, its label and its badge colour.
 */
@Serializable
class ProjectTierInfoResponse(
    @JvmField val minLeaves: Int,
    @JvmField val maxLeaves: Int,
    @JvmField val label: String,
    @JvmField val badgeColor: String,
)
