/*
 * Implements the profile API by sending GET requests to account endpoints. Each endpoint URL is
 * built once from the configured base URL. Each request is wrapped in the inherited request call
 * and decoded into its own response type.
 */
package network.api

import agency.five.getgreen.shared.network.model.UserGroupsResponse
import agency.five.getgreen.shared.network.model.profile.EarnedRenraRioResponse
import agency.five.getgreen.shared.network.model.profile.ProfileResponse
import app.core5.ApiConfig
import app.core5.BaseClient
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header

class ProfileApiImpl(
    buildVariant: ApiConfig,
    client: HttpClient
) : BaseClient(client), ProfileApi {

    /**
     * Every endpoint here starts with the variant's base URL.
     */
    private val profileUrl = "${buildVariant.baseUrl}/account/profile"
    private val ledgerUrl = "${buildVariant.baseUrl}/account/ledger"
    private val userGroupsUrl = "${buildVariant.baseUrl}/account/user-groups"
    private val purgeUrl = "${buildVariant.baseUrl}/account/purge"

    /**
     * Each call goes through request with the same argument 1, so all profile requests share one
     * setting.
     */
    override suspend fun getProfile(userGuid: String?): ProfileResponse =
        request(1) {
            get<ProfileResponse>(profileUrl) {
                // The X-OGUID header is sent only when userGuid is non-null, so a null id sends
                // the same request without that header.
                userGuid?.let { header("X-OGUID", userGuid) }
            }
        }

    /**
     * Reads the ledger endpoint rather than the profile endpoint, and sends no extra headers.
     */
    override suspend fun getEarnedRenraRio(): EarnedRenraRioResponse =
        request(1) { get<EarnedRenraRioResponse>(ledgerUrl) }

    /**
     * Reads the user-groups endpoint with a plain GET, with no headers or parameters.
     */
    override suspend fun getUserGroups(): UserGroupsResponse =
        request(1) { get<UserGroupsResponse>(userGroupsUrl) }

}
