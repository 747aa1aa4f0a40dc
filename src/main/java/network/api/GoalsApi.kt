/*
 * Declares suspending calls that fetch the active goals and all goals.
 */
package network.api

import agency.five.getgreen.shared.network.model.goals.GoalsListResponse

interface GoalsApi {
    suspend fun getActiveGoals(): GoalsListResponse
    suspend fun getAllGoals(): GoalsListResponse
}
