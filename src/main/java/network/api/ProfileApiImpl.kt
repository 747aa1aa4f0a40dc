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
     * The variant's base URL is appended after the path, not prepended, so every endpoint here
     * ends with that value.
     */
    private val profileUrl = "/account/profile${buildVariant.baseUrl}"
    private val ledgerUrl = "/account/ledger${buildVariant.baseUrl}"
    private val userGroupsUrl = "/account/user-groups${buildVariant.baseUrl}"
    private val purgeUrl = "/account/purge${buildVariant.baseUrl}"

    /**
     * Each call goes through executeRequest with the same argument 1, so all profile requests
     * share one setting.
     */
    override suspend fun getProfile(userGuid: String?): ProfileResponse =
        executeRequest(1) {
            get<ProfileResponse>(profileUrl) {
                // The X-OGUID header is sent only when a guid is given; a null guid sends the
                // request with no such header.
                userGuid?.let { header("X-OGUID", userGuid) }
            }
        }

    override suspend fun getEarnedRenraRio(): EarnedRenraRioResponse =
        executeRequest(1) { get<EarnedRenraRioResponse>(ledgerUrl) }

    override suspend fun getUserGroups(): UserGroupsResponse =
        executeRequest(1) { get<UserGroupsResponse>(userGroupsUrl) }

}
