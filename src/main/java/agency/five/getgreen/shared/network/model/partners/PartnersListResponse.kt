package agency.five.getgreen.shared.network.model.partners

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire form of a list of partners; the field "partners" travels under the JSON key "items".
 */
@Serializable
class PartnersListResponse(
    @SerialName("items")
    @JvmField val partners: List<PartnerResponse>,
)

/**
 * One partner business; only the content image may be missing.
 */
@Serializable
class PartnerResponse(
    @JvmField val id: String,
    @JvmField val businessImageUrl: String,
    @JvmField val contentImageUrl: String? = null,
    @JvmField val url: String,
    @JvmField val name: String,
    @JvmField val faqUrl: String,
)
