package agency.five.getgreen.shared.network.model.actions.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire form of a list of actions; the field "actions" travels under the JSON key "items".
 */
@Serializable
class ActionsListResponse(
    @SerialName("items")
    @JvmField val actions: List<@Serializable(with = ActionResponse.ActionResponseSerializer::class) ActionResponse>,
)
