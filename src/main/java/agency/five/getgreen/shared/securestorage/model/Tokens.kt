package agency.five.getgreen.shared.securestorage.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user's token pair, kept in secure storage as JSON.
 */
@Serializable
data class Tokens(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String,
)
