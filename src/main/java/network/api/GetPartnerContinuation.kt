/*
 * Fetches several partners with one GET request.
 */
package network.api

import agency.five.getgreen.shared.network.model.partners.PartnersListResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get

/**
 * The UUIDs are comma-joined into the path, so ["a","b"] requests partnersPath/a,b, and an empty
 * list leaves a trailing slash.
 */
internal suspend inline fun HttpClient.getPartner(
    api: PartnersClient, partnerUuids: List<String>
): PartnersListResponse = get<PartnersListResponse>("${api.partnersPath}/${partnerUuids.joinToString(",")}")
