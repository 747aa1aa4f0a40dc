/*
 * Suspend interface whose two calls both take only the caller's continuation and resume with a
 * GoalsListResponse.
 */
package network.api;

import agency.five.getgreen.shared.network.model.goals.GoalsListResponse;

import kotlin.coroutines.Continuation;

public interface GoalsApi {
    Object getGoals(Continuation<? super GoalsListResponse> continuation);

    Object getGoalsList(Continuation<? super GoalsListResponse> continuation);
}
