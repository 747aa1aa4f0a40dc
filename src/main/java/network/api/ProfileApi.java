/*
 * Three suspend calls for profile data, each resuming with its own response model; only getProfile
 * takes an argument, a string, before the continuation.
 */
package network.api;

import agency.five.getgreen.shared.network.model.UserGroupsResponse;
import agency.five.getgreen.shared.network.model.profile.EarnedRenraRioResponse;
import agency.five.getgreen.shared.network.model.profile.ProfileResponse;

import kotlin.coroutines.Continuation;

public interface ProfileApi {
    Object getEarnedRenraRio(Continuation<? super EarnedRenraRioResponse> continuation);

    Object getProfile(String str, Continuation<? super ProfileResponse> continuation);

    Object getUserGroups(Continuation<? super UserGroupsResponse> continuation);
}
