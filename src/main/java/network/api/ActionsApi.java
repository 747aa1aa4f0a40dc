/*
 * Declares the action calls as Kotlin suspend functions seen from Java: each takes the caller's
 * continuation last and returns either its result or the coroutine-suspended marker. Calls
 * resuming with Unit carry no data back; the rest resume with the response model named in their
 * signature.
 */
package network.api;

import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody;
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody;
import agency.five.getgreen.shared.network.model.actions.response.ActionResponse;
import agency.five.getgreen.shared.network.model.actions.response.ActionsListResponse;
import agency.five.getgreen.shared.network.model.actions.response.ActiveActionsListResponse;
import agency.five.getgreen.shared.network.model.actions.response.CompleteActionResponse;
import agency.five.getgreen.shared.network.model.actions.response.DailyChallengeResponse;
import agency.five.getgreen.shared.network.model.actions.response.PartnerActionsListResponse;
import agency.five.getgreen.shared.network.model.profile.ActionsActivityListResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ActionsApi {
    /**
     * activateActions and deactivateActions take the same body type, so one built body fits either
     * call.
     */
    Object activateActions(ActivateDeactivateActionsBody activateDeactivateActionsBody, Continuation<? super Unit> continuation);

    /**
     * Takes a string and a body together; the response is a CompleteActionResponse rather than
     * Unit, so completion hands data back.
     */
    Object completeAction(String str, CompleteActionBody completeActionBody, Continuation<? super CompleteActionResponse> continuation);

    Object deactivateActions(ActivateDeactivateActionsBody activateDeactivateActionsBody, Continuation<? super Unit> continuation);

    /**
     * Resumes with a single ActionResponse, unlike the list-returning fetches below.
     */
    Object fetchActionById(String str, Continuation<? super ActionResponse> continuation);

    Object getActions(Continuation<? super ActionsListResponse> continuation);

    /**
     * Resumes with a type from the profile model package rather than an actions list.
     */
    Object getActionsActivity(Continuation<? super ActionsActivityListResponse> continuation);

    /**
     * The list holds the ids to fetch.
     */
    Object getActionsByIds(List<String> list, Continuation<? super ActionsListResponse> continuation);

    Object getActionsByCategory(String str, Continuation<? super ActionsListResponse> continuation);

    Object getActionsFeed(Continuation<? super ActionsListResponse> continuation);

    Object getAvailableActions(Continuation<? super ActionsListResponse> continuation);

    Object getDailyChallenge(Continuation<? super DailyChallengeResponse> continuation);

    Object getPartnerActions(Continuation<? super PartnerActionsListResponse> continuation);

    Object getActiveActions(Continuation<? super ActiveActionsListResponse> continuation);
}
