/*
 * Declares a suspending call that fetches an impact message for a given count of active days.
 */
package network.api

import agency.five.getgreen.shared.network.model.impact.ImpactMessageResponse

interface ImpactApi {
    suspend fun getImpact(
        daysActive: Int
    ): ImpactMessageResponse
}
