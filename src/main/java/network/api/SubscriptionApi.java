/*
 * Two suspend calls that both resume with a SubscriptionStateResponse; activateSubscription also
 * takes two strings before the continuation.
 */
package network.api;

import agency.five.getgreen.shared.network.model.subscription.SubscriptionStateResponse;

import kotlin.coroutines.Continuation;

public interface SubscriptionApi {
    Object activateSubscription(String str, String str2, Continuation<? super SubscriptionStateResponse> continuation);

    Object getSubscriptionState(Continuation<? super SubscriptionStateResponse> continuation);
}
