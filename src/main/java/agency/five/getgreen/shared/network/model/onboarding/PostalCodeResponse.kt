package agency.five.getgreen.shared.network.model.onboarding

import kotlinx.serialization.Serializable

/**
 * A postal code lookup: the code with its city and state code.
 */
@Serializable
class PostalCodeResponse(
    @JvmField val postalCode: PostalCode,
) {
    /**
     * The lookup result sits one level down, under the JSON key "postalCode"; all three fields are
     * required.
     */
    @Serializable
    class PostalCode(
        @JvmField val code: String,
        @JvmField val city: String,
        @JvmField val stateCode: String,
    )
}
